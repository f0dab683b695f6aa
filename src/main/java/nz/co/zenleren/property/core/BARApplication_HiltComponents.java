/*
 * Declares the Dagger component tree Hilt uses to inject this application: one root singleton
 * component with child subcomponents for activity-retained, activity, fragment, view,
 * view-with-fragment, view-model and service lifetimes. Each small builder module names one child
 * in its subcomponents list and binds that child's Builder to Hilt's matching builder type, and
 * installing the module in a parent makes the child a subcomponent of that parent. The chain runs
 * singleton, activity-retained, activity, fragment, view-with-fragment; views hang under
 * activities, view models under activity-retained and services under the root. Android classes are
 * injected through the injector interfaces each component implements.
 */
package nz.co.zenleren.property.core;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

import nz.co.zenleren.property.di.BARAppModule;
import nz.co.zenleren.property.ui.BARAddRegistrationActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARAutoCompleteActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARAutoCompleteSingleTypeActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARBranchActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARBrowseRegionsActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARBrowseSuburbsActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARCommissionCalculatorActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARCommissionReferenceGuideActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BAREditSavedSearchActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BAREnterPinActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARHomeActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARHomeTabletActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARInfoActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARListingActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARListingLocationActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARListingVirtualTourActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARReinzListingActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARSaveSearchActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARSavedPropertiesActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARSavedSearchesActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARSearchActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARSelectFurnishedOptionActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARSelectLandUsesActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARSelectPropertyTypesActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARSelectSearchFiltersActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARSetPinActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARSigninActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARSplashActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARStaffActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARStreetViewActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARUserDetailsActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARViewDocumentActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARViewPhotosActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.BARViewPhotosGridActivity_GeneratedInjector;
import nz.co.zenleren.property.ui.branch.BARBranchFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.commission.BARCommissionCalculatorFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.dialog.BARWhatsNewDialog_GeneratedInjector;
import nz.co.zenleren.property.ui.home.BARInfoFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.home.BARListingsFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.listing.BARListingFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.listing.BARListingLocationFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.listing.BARListingVirtualTourFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.listing.BARLockedListingDetailsFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.listing.BARLockedListingDocumentsFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.listing.BARLockedListingLockBoxFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.listing.BARLockedListingRegistrationsFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.listing.dialog.BARShareEmailConfirmationDialog_GeneratedInjector;
import nz.co.zenleren.property.ui.listing.registration.BARAddRegistrationFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.listing.reinz.BARReinzListingFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.listing.reinz.BARReinzListingViewModel_HiltModules;
import nz.co.zenleren.property.ui.map.BARListingsClusterFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.map.BARMapFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.map.BARMapOptionsFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.map.BARMapSimpleOptionsFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.map.BAROpenHomesTimeSelectionFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.search.BARAutoCompleteForSingleTypeFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.search.BARAutoCompleteFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.search.BARBrowseRegionsFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.search.BARBrowseSuburbsFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.search.BARLandUseSelectionFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.search.BARPropertyTypeSelectionFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.search.BARPropertyTypeSelectionViewModel_HiltModules;
import nz.co.zenleren.property.ui.search.BARSearchFilterSelectionFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.search.BARSearchFilterSelectionViewModel_HiltModules;
import nz.co.zenleren.property.ui.search.BARSearchFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.search.BARSelectFurnishedOptionFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.signin.BAREnterPinFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.signin.BARSetPinFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.splash.BARSplashFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.staff.BARStaffFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.staff.BARStaffViewModel_HiltModules;
import nz.co.zenleren.property.ui.user.BARUserEditSavedSearchFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.user.BARUserSaveSearchFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.user.BARUserSavedPropertiesFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.user.BARUserSavedSearchesFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.userdetails.BARUserDetailsFragment_GeneratedInjector;
import nz.co.zenleren.property.ui.userdetails.BARUserDetailsViewModel_HiltModules;
import nz.co.zenleren.property.widget.BARMapPopupView_GeneratedInjector;
import nz.co.zenleren.property.widget.BARStaffView_GeneratedInjector;

/**
 * Only holds the nested component and module types; the private constructor keeps it from being
 * instantiated.
 */
public final class BARApplication_HiltComponents {
  private BARApplication_HiltComponents() {
  }

  /**
   * Installed only in ActivityC, which makes FragmentC a child of the activity component, so
   * fragment bindings can use anything bound for the activity, the retained activity and the
   * singleton, but not the reverse.
   */
  @dagger.Module(
      subcomponents = BARApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets code asking for Hilt's FragmentComponentBuilder receive FragmentC.Builder; ActivityC
     * exposes it through FragmentComponentBuilderEntryPoint, which is how a fragment's component
     * is created from its host activity's component.
     */
    @Binds
    FragmentComponentBuilder bind(BARApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC is built from the root and its bindings can
   * depend on singleton bindings.
   */
  @dagger.Module(
      subcomponents = BARApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * The builder that SingletonC hands out through its retained-component builder entry point
     * resolves to this binding.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        BARApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain views see activity-level bindings but none from any fragment.
   */
  @dagger.Module(
      subcomponents = BARApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(BARApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so view-model bindings can depend on
   * retained and singleton bindings but not on anything bound only for an activity or fragment.
   */
  @dagger.Module(
      subcomponents = BARApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(BARApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built from a retained component and
   * inherits its bindings, including the view-model keys registered there.
   */
  @dagger.Module(
      subcomponents = BARApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(BARApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components sit directly under the root and cannot see
   * activity-level bindings.
   */
  @dagger.Module(
      subcomponents = BARApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(BARApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in FragmentC, so a view attached through a fragment gets a component under that
   * fragment and can use its bindings.
   */
  @dagger.Module(
      subcomponents = BARApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        BARApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Root component; ApplicationContextModule supplies the application Context and BARAppModule
   * adds the app's own bindings. Carrying both the jakarta and javax Singleton annotations lets
   * bindings scoped with either one live here, with one instance per component. Implementing
   * BARApplication_GeneratedInjector is how the application object gets its fields, and the two
   * builder entry points hand out ActivityRetainedC and ServiceC builders.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          BARAppModule.class,
          BARApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          BARApplication_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      BARApplication_GeneratedInjector {
  }

  /**
   * Activity component; each activity injector interface it implements adds the inject method for
   * one activity, so a newly injected activity must have its interface added here. The view-model
   * entry points and HiltWrapper modules give activities Hilt's default view-model factory, and
   * the fragment and view builder entry points let child components be created from this one.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      BARAddRegistrationActivity_GeneratedInjector,
      BARAutoCompleteActivity_GeneratedInjector,
      BARAutoCompleteSingleTypeActivity_GeneratedInjector,
      BARBranchActivity_GeneratedInjector,
      BARBrowseRegionsActivity_GeneratedInjector,
      BARBrowseSuburbsActivity_GeneratedInjector,
      BARCommissionCalculatorActivity_GeneratedInjector,
      BARCommissionReferenceGuideActivity_GeneratedInjector,
      BAREditSavedSearchActivity_GeneratedInjector,
      BAREnterPinActivity_GeneratedInjector,
      BARHomeActivity_GeneratedInjector,
      BARHomeTabletActivity_GeneratedInjector,
      BARInfoActivity_GeneratedInjector,
      BARListingActivity_GeneratedInjector,
      BARListingLocationActivity_GeneratedInjector,
      BARListingVirtualTourActivity_GeneratedInjector,
      BARReinzListingActivity_GeneratedInjector,
      BARSaveSearchActivity_GeneratedInjector,
      BARSavedPropertiesActivity_GeneratedInjector,
      BARSavedSearchesActivity_GeneratedInjector,
      BARSearchActivity_GeneratedInjector,
      BARSelectFurnishedOptionActivity_GeneratedInjector,
      BARSelectLandUsesActivity_GeneratedInjector,
      BARSelectPropertyTypesActivity_GeneratedInjector,
      BARSelectSearchFiltersActivity_GeneratedInjector,
      BARSetPinActivity_GeneratedInjector,
      BARSigninActivity_GeneratedInjector,
      BARSplashActivity_GeneratedInjector,
      BARStaffActivity_GeneratedInjector,
      BARStreetViewActivity_GeneratedInjector,
      BARUserDetailsActivity_GeneratedInjector,
      BARViewDocumentActivity_GeneratedInjector,
      BARViewPhotosActivity_GeneratedInjector,
      BARViewPhotosGridActivity_GeneratedInjector,
      GeneratedComponent {
    // Extending ActivityComponentBuilder is what lets the @Binds in ActivityCBuilderModule expose
    // this builder under Hilt's type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Hilt keeps this component across configuration changes of one activity; the lifecycle module
   * supplies its retained lifecycle and the saved-state module the SavedStateHandle source. The
   * five KeyModule classes register which view model classes Hilt may create, each paired with a
   * BindsModule in ViewModelC, and a view model needs both halves listed for HiltViewModelFactory
   * to build it.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          BARPropertyTypeSelectionViewModel_HiltModules.KeyModule.class,
          BARReinzListingViewModel_HiltModules.KeyModule.class,
          BARSearchFilterSelectionViewModel_HiltModules.KeyModule.class,
          BARStaffViewModel_HiltModules.KeyModule.class,
          BARUserDetailsViewModel_HiltModules.KeyModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Same pattern as the other Builders: the @Binds in ActivityRetainedCBuilderModule relies on
    // this extension.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so views injected here get only activity-level and higher bindings;
   * the two view injector interfaces are the only views handled at this level.
   */
  @Subcomponent
  public abstract static class ViewC implements
      ViewComponent,
      BARMapPopupView_GeneratedInjector,
      BARStaffView_GeneratedInjector,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * HiltViewModelFactory reaches this component through ViewModelFactoriesEntryPoint; the five
   * BindsModules bind each listed view model so the factory can look it up by class, and a view
   * model missing here cannot be created even if its key is registered in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          BARPropertyTypeSelectionViewModel_HiltModules.BindsModule.class,
          BARReinzListingViewModel_HiltModules.BindsModule.class,
          BARSearchFilterSelectionViewModel_HiltModules.BindsModule.class,
          BARStaffViewModel_HiltModules.BindsModule.class,
          BARUserDetailsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends Hilt's ViewModelComponentBuilder so ViewModelCBuilderModule can bind it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules and implements no injector interface, so it holds only the bindings inherited
   * from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by the module installed in FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of the root with no modules or injector interfaces; it can still be built from
   * SingletonC through the service builder entry point but adds no bindings of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by the module installed in SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Fragment component; each injector interface adds the inject method for one fragment or dialog,
   * so a fragment not listed here cannot be injected through this component.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the fragment's view-model factory, and
   * the view-with-fragment builder entry point lets views inside a fragment get a child component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      BARBranchFragment_GeneratedInjector,
      BARCommissionCalculatorFragment_GeneratedInjector,
      BARWhatsNewDialog_GeneratedInjector,
      BARInfoFragment_GeneratedInjector,
      BARListingsFragment_GeneratedInjector,
      BARListingFragment_GeneratedInjector,
      BARListingLocationFragment_GeneratedInjector,
      BARListingVirtualTourFragment_GeneratedInjector,
      BARLockedListingDetailsFragment_GeneratedInjector,
      BARLockedListingDocumentsFragment_GeneratedInjector,
      BARLockedListingLockBoxFragment_GeneratedInjector,
      BARLockedListingRegistrationsFragment_GeneratedInjector,
      BARShareEmailConfirmationDialog_GeneratedInjector,
      BARAddRegistrationFragment_GeneratedInjector,
      BARReinzListingFragment_GeneratedInjector,
      BARListingsClusterFragment_GeneratedInjector,
      BARMapFragment_GeneratedInjector,
      BARMapOptionsFragment_GeneratedInjector,
      BARMapSimpleOptionsFragment_GeneratedInjector,
      BAROpenHomesTimeSelectionFragment_GeneratedInjector,
      BARAutoCompleteForSingleTypeFragment_GeneratedInjector,
      BARAutoCompleteFragment_GeneratedInjector,
      BARBrowseRegionsFragment_GeneratedInjector,
      BARBrowseSuburbsFragment_GeneratedInjector,
      BARLandUseSelectionFragment_GeneratedInjector,
      BARPropertyTypeSelectionFragment_GeneratedInjector,
      BARSearchFilterSelectionFragment_GeneratedInjector,
      BARSearchFragment_GeneratedInjector,
      BARSelectFurnishedOptionFragment_GeneratedInjector,
      BAREnterPinFragment_GeneratedInjector,
      BARSetPinFragment_GeneratedInjector,
      BARSplashFragment_GeneratedInjector,
      BARStaffFragment_GeneratedInjector,
      BARUserEditSavedSearchFragment_GeneratedInjector,
      BARUserSaveSearchFragment_GeneratedInjector,
      BARUserSavedPropertiesFragment_GeneratedInjector,
      BARUserSavedSearchesFragment_GeneratedInjector,
      BARUserDetailsFragment_GeneratedInjector,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule, which is installed in
    // ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }
}
