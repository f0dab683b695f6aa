/*
 * Wires the application's object graph with Dagger and Hilt: a root singleton component creates
 * and caches shared services (application model, event bus, image loader, remote config, file,
 * resource and network hubs, Retrofit API clients), and nested components for retained activity
 * state, activities, fragments, views, view models and services hand those cached instances to the
 * objects they inject. Control enters through builder(), whose build() creates SingletonCImpl;
 * each child builder is obtained from its parent component and receives references to every
 * ancestor, so any level can reach the root's providers. Providers are SwitchingProvider objects
 * that choose what to construct by an integer id inside get(). Nothing is built while providers
 * are installed; each object comes into being on the first get() during an injection, which
 * resolves its dependencies recursively.
 */
package nz.co.zenleren.property.core;

import android.app.Activity;
import android.app.Service;
import android.print.PdfConverter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import coil.ImageLoader;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.GsonBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import nz.co.zenleren.property.di.BARAppModule;
import nz.co.zenleren.property.di.BARAppModule_ProvideAccountManagerApiFactory;
import nz.co.zenleren.property.di.BARAppModule_ProvideApplicationHubFactory;
import nz.co.zenleren.property.di.BARAppModule_ProvideAuthApiFactory;
import nz.co.zenleren.property.di.BARAppModule_ProvideZenlerenApiFactory;
import nz.co.zenleren.property.di.BARAppModule_ProvideEventBusFactory;
import nz.co.zenleren.property.di.BARAppModule_ProvideFirebaseRemoteConfigFactory;
import nz.co.zenleren.property.di.BARAppModule_ProvideGsonBuilderFactory;
import nz.co.zenleren.property.di.BARAppModule_ProvideImageLoaderFactory;
import nz.co.zenleren.property.di.BARAppModule_ProvideListingApiFactory;
import nz.co.zenleren.property.di.BARAppModule_ProvideOkHttpClientBuilderFactory;
import nz.co.zenleren.property.di.BARAppModule_ProvidePdfConverterFactory;
import nz.co.zenleren.property.di.BARAppModule_ProvideRetrofitBuilderFactory;
import nz.co.zenleren.property.di.BARAppModule_ProvideSavedSearchesApiFactory;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.hub.BARFileHub;
import nz.co.zenleren.property.hub.BARNetworkHub;
import nz.co.zenleren.property.hub.BARResourceHub;
import nz.co.zenleren.property.hub.file.BARCsvListingSerializer;
import nz.co.zenleren.property.network.interceptors.BARAuthenticator;
import nz.co.zenleren.property.network.interceptors.BARAuthorizationInterceptor;
import nz.co.zenleren.property.network.openapi.AccountManagerApi;
import nz.co.zenleren.property.network.openapi.AuthApi;
import nz.co.zenleren.property.network.openapi.ZenlerenApi;
import nz.co.zenleren.property.network.openapi.ListingApi;
import nz.co.zenleren.property.network.openapi.SavedSearchesApi;
import nz.co.zenleren.property.ui.BARAddRegistrationActivity;
import nz.co.zenleren.property.ui.BARAddRegistrationActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARAutoCompleteActivity;
import nz.co.zenleren.property.ui.BARAutoCompleteActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARAutoCompleteSingleTypeActivity;
import nz.co.zenleren.property.ui.BARAutoCompleteSingleTypeActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARBranchActivity;
import nz.co.zenleren.property.ui.BARBranchActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARBrowseRegionsActivity;
import nz.co.zenleren.property.ui.BARBrowseRegionsActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARBrowseSuburbsActivity;
import nz.co.zenleren.property.ui.BARBrowseSuburbsActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARCommissionCalculatorActivity;
import nz.co.zenleren.property.ui.BARCommissionCalculatorActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARCommissionReferenceGuideActivity;
import nz.co.zenleren.property.ui.BARCommissionReferenceGuideActivity_MembersInjector;
import nz.co.zenleren.property.ui.BAREditSavedSearchActivity;
import nz.co.zenleren.property.ui.BAREnterPinActivity;
import nz.co.zenleren.property.ui.BARHomeActivity;
import nz.co.zenleren.property.ui.BARHomeActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARHomeTabletActivity;
import nz.co.zenleren.property.ui.BARHomeTabletActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARInfoActivity;
import nz.co.zenleren.property.ui.BARListingActivity;
import nz.co.zenleren.property.ui.BARListingActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARListingLocationActivity;
import nz.co.zenleren.property.ui.BARListingLocationActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARListingVirtualTourActivity;
import nz.co.zenleren.property.ui.BARReinzListingActivity;
import nz.co.zenleren.property.ui.BARReinzListingActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARSaveSearchActivity;
import nz.co.zenleren.property.ui.BARSaveSearchActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARSavedPropertiesActivity;
import nz.co.zenleren.property.ui.BARSavedPropertiesActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARSavedSearchesActivity;
import nz.co.zenleren.property.ui.BARSavedSearchesActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARSearchActivity;
import nz.co.zenleren.property.ui.BARSearchActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARSelectFurnishedOptionActivity;
import nz.co.zenleren.property.ui.BARSelectFurnishedOptionActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARSelectLandUsesActivity;
import nz.co.zenleren.property.ui.BARSelectLandUsesActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARSelectPropertyTypesActivity;
import nz.co.zenleren.property.ui.BARSelectPropertyTypesActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARSelectSearchFiltersActivity;
import nz.co.zenleren.property.ui.BARSelectSearchFiltersActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARSetPinActivity;
import nz.co.zenleren.property.ui.BARSigninActivity;
import nz.co.zenleren.property.ui.BARSigninActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARSplashActivity;
import nz.co.zenleren.property.ui.BARSplashActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARStaffActivity;
import nz.co.zenleren.property.ui.BARStreetViewActivity;
import nz.co.zenleren.property.ui.BARStreetViewActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARUserDetailsActivity;
import nz.co.zenleren.property.ui.BARUserDetailsActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARViewDocumentActivity;
import nz.co.zenleren.property.ui.BARViewDocumentActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARViewPhotosActivity;
import nz.co.zenleren.property.ui.BARViewPhotosActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARViewPhotosGridActivity;
import nz.co.zenleren.property.ui.BARViewPhotosGridActivity_MembersInjector;
import nz.co.zenleren.property.ui.branch.BARBranchFragment;
import nz.co.zenleren.property.ui.branch.BARBranchFragment_MembersInjector;
import nz.co.zenleren.property.ui.commission.BARCommissionCalculatorFragment;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;
import nz.co.zenleren.property.ui.dialog.BARWhatsNewDialog;
import nz.co.zenleren.property.ui.dialog.BARWhatsNewDialog_MembersInjector;
import nz.co.zenleren.property.ui.home.BARInfoFragment;
import nz.co.zenleren.property.ui.home.BARListingsFragment;
import nz.co.zenleren.property.ui.home.BARListingsFragment_MembersInjector;
import nz.co.zenleren.property.ui.listing.BARListingFragment;
import nz.co.zenleren.property.ui.listing.BARListingFragment_MembersInjector;
import nz.co.zenleren.property.ui.listing.BARListingLocationFragment;
import nz.co.zenleren.property.ui.listing.BARListingLocationFragment_MembersInjector;
import nz.co.zenleren.property.ui.listing.BARListingVirtualTourFragment;
import nz.co.zenleren.property.ui.listing.BARLockedListingDetailsFragment;
import nz.co.zenleren.property.ui.listing.BARLockedListingDetailsFragment_MembersInjector;
import nz.co.zenleren.property.ui.listing.BARLockedListingDocumentsFragment;
import nz.co.zenleren.property.ui.listing.BARLockedListingDocumentsFragment_MembersInjector;
import nz.co.zenleren.property.ui.listing.BARLockedListingLockBoxFragment;
import nz.co.zenleren.property.ui.listing.BARLockedListingLockBoxFragment_MembersInjector;
import nz.co.zenleren.property.ui.listing.BARLockedListingRegistrationsFragment;
import nz.co.zenleren.property.ui.listing.BARLockedListingRegistrationsFragment_MembersInjector;
import nz.co.zenleren.property.ui.listing.dialog.BARShareEmailConfirmationDialog;
import nz.co.zenleren.property.ui.listing.dialog.BARShareEmailConfirmationDialog_MembersInjector;
import nz.co.zenleren.property.ui.listing.registration.BARAddRegistrationFragment;
import nz.co.zenleren.property.ui.listing.registration.BARAddRegistrationFragment_MembersInjector;
import nz.co.zenleren.property.ui.listing.reinz.BARReinzListingFragment;
import nz.co.zenleren.property.ui.listing.reinz.BARReinzListingViewModel;
import nz.co.zenleren.property.ui.listing.reinz.BARReinzListingViewModel_HiltModules;
import nz.co.zenleren.property.ui.listing.reinz.BARReinzListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nz.co.zenleren.property.ui.listing.reinz.BARReinzListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nz.co.zenleren.property.ui.map.BARListingsClusterFragment;
import nz.co.zenleren.property.ui.map.BARListingsClusterFragment_MembersInjector;
import nz.co.zenleren.property.ui.map.BARMapFragment;
import nz.co.zenleren.property.ui.map.BARMapFragment_MembersInjector;
import nz.co.zenleren.property.ui.map.BARMapOptionsFragment;
import nz.co.zenleren.property.ui.map.BARMapSimpleOptionsFragment;
import nz.co.zenleren.property.ui.map.BAROpenHomesTimeSelectionFragment;
import nz.co.zenleren.property.ui.search.BARAutoCompleteForSingleTypeFragment;
import nz.co.zenleren.property.ui.search.BARAutoCompleteForSingleTypeFragment_MembersInjector;
import nz.co.zenleren.property.ui.search.BARAutoCompleteFragment;
import nz.co.zenleren.property.ui.search.BARAutoCompleteFragment_MembersInjector;
import nz.co.zenleren.property.ui.search.BARBrowseRegionsFragment;
import nz.co.zenleren.property.ui.search.BARBrowseRegionsFragment_MembersInjector;
import nz.co.zenleren.property.ui.search.BARBrowseSuburbsFragment;
import nz.co.zenleren.property.ui.search.BARBrowseSuburbsFragment_MembersInjector;
import nz.co.zenleren.property.ui.search.BARLandUseSelectionFragment;
import nz.co.zenleren.property.ui.search.BARLandUseSelectionFragment_MembersInjector;
import nz.co.zenleren.property.ui.search.BARPropertyTypeSelectionFragment;
import nz.co.zenleren.property.ui.search.BARPropertyTypeSelectionViewModel;
import nz.co.zenleren.property.ui.search.BARPropertyTypeSelectionViewModel_HiltModules;
import nz.co.zenleren.property.ui.search.BARPropertyTypeSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nz.co.zenleren.property.ui.search.BARPropertyTypeSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nz.co.zenleren.property.ui.search.BARSearchFilterSelectionFragment;
import nz.co.zenleren.property.ui.search.BARSearchFilterSelectionViewModel;
import nz.co.zenleren.property.ui.search.BARSearchFilterSelectionViewModel_HiltModules;
import nz.co.zenleren.property.ui.search.BARSearchFilterSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nz.co.zenleren.property.ui.search.BARSearchFilterSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nz.co.zenleren.property.ui.search.BARSearchFragment;
import nz.co.zenleren.property.ui.search.BARSearchFragment_MembersInjector;
import nz.co.zenleren.property.ui.search.BARSelectFurnishedOptionFragment;
import nz.co.zenleren.property.ui.search.BARSelectFurnishedOptionFragment_MembersInjector;
import nz.co.zenleren.property.ui.signin.BAREnterPinFragment;
import nz.co.zenleren.property.ui.signin.BAREnterPinFragment_MembersInjector;
import nz.co.zenleren.property.ui.signin.BARSetPinFragment;
import nz.co.zenleren.property.ui.signin.BARSetPinFragment_MembersInjector;
import nz.co.zenleren.property.ui.splash.BARSplashFragment;
import nz.co.zenleren.property.ui.staff.BARStaffFragment;
import nz.co.zenleren.property.ui.staff.BARStaffFragment_MembersInjector;
import nz.co.zenleren.property.ui.staff.BARStaffViewModel;
import nz.co.zenleren.property.ui.staff.BARStaffViewModel_HiltModules;
import nz.co.zenleren.property.ui.staff.BARStaffViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nz.co.zenleren.property.ui.staff.BARStaffViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nz.co.zenleren.property.ui.user.BARUserEditSavedSearchFragment;
import nz.co.zenleren.property.ui.user.BARUserEditSavedSearchFragment_MembersInjector;
import nz.co.zenleren.property.ui.user.BARUserSaveSearchFragment;
import nz.co.zenleren.property.ui.user.BARUserSaveSearchFragment_MembersInjector;
import nz.co.zenleren.property.ui.user.BARUserSavedPropertiesFragment;
import nz.co.zenleren.property.ui.user.BARUserSavedPropertiesFragment_MembersInjector;
import nz.co.zenleren.property.ui.user.BARUserSavedSearchesFragment;
import nz.co.zenleren.property.ui.user.BARUserSavedSearchesFragment_MembersInjector;
import nz.co.zenleren.property.ui.userdetails.BARUserDetailsFragment;
import nz.co.zenleren.property.ui.userdetails.BARUserDetailsViewModel;
import nz.co.zenleren.property.ui.userdetails.BARUserDetailsViewModel_HiltModules;
import nz.co.zenleren.property.ui.userdetails.BARUserDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nz.co.zenleren.property.ui.userdetails.BARUserDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nz.co.zenleren.property.widget.BARMapPopupView;
import nz.co.zenleren.property.widget.BARMapPopupView_MembersInjector;
import nz.co.zenleren.property.widget.BARStaffView;
import nz.co.zenleren.property.widget.BARStaffView_MembersInjector;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerBARApplication_HiltComponents_SingletonC {
  /**
   * Private constructor: the outer type is never instantiated and only groups builder() with the
   * nested builder and component classes.
   */
  private DaggerBARApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call; two separate build() results are two independent graphs,
   * each with its own set of cached singletons, so injecting from both would give objects that do
   * not share a model, event bus or network stack.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules the root component needs. The context module is mandatory and the app
   * module is optional, and both setters reject null immediately instead of waiting for build().
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private BARAppModule bARAppModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a missing
     * context surfaces at the call site rather than later as a failed requirement check in
     * build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional override of the app module. When this is never called, build() falls back to a
     * module created with the no-argument constructor, so the provide methods invoked on
     * bARAppModule below always have a receiver.
     */
    public Builder bARAppModule(BARAppModule bARAppModule) {
      this.bARAppModule = Preconditions.checkNotNull(bARAppModule);
      return this;
    }

    public BARApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule was never set; every
      // context-based binding (application model, image loader, CSV serializer, PDF converter,
      // file hub, resource hub) later reads its Context from this module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Fills in a default app module instead of failing. The default is stored in the builder's
      // own field, so calling build() twice on the same builder passes the same module instance to
      // both graphs.
      if (bARAppModule == null) {
        this.bARAppModule = new BARAppModule();
      }
      // The SingletonCImpl constructor only installs providers; no service object exists until the
      // first injection calls get() on one of them.
      return new SingletonCImpl(applicationContextModule, bARAppModule);
    }
  }

  /**
   * Builder for the component of a view created inside a fragment. It is reached only through
   * FragmentCImpl.viewWithFragmentComponentBuilder(), which supplies the whole chain of ancestor
   * components, so the caller only has to provide the View.
   */
  private static final class ViewWithFragmentCBuilder implements BARApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here with NullPointerException; a builder whose view() was never called
      // is rejected separately in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BARApplication_HiltComponents.ViewWithFragmentC build() {
      // checkBuilderRequirement throws IllegalStateException when view() was skipped, so a
      // component without its anchoring view cannot be created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for views that live inside a fragment. It stores its ancestors but declares no
   * inject methods, so no fields are filled at this level; a view that needs shared services has
   * to obtain them some other way.
   */
  private static final class ViewWithFragmentCImpl extends BARApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept in the same shape as the other components, which hand their own
     * reference to child builders and switching providers so those can reach this level.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builder for a per-fragment component, obtained from ActivityCImpl.fragmentComponentBuilder().
   * The activity-level ancestors are fixed at construction; only the fragment must be supplied
   * before build().
   */
  private static final class FragmentCBuilder implements BARApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null fragments fail here with NullPointerException; an unset fragment fails in build()
      // with IllegalStateException instead.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BARApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment component. Each inject method fills fields of one fragment or dialog type with
   * singletons taken from the root, so fragments hosted by different activities still share one
   * application model, one event bus, one image loader and one application hub.
   */
  private static final class FragmentCImpl extends BARApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the host activity's view-model factory set-up: the same key map and a new
      // ViewModelCBuilder wired to the same root and retained components, so a Hilt view model
      // requested from a fragment is created the same way as one requested from its activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component down, so a view created in the fragment gets the full
      // ancestor chain, from the root through the activity to this fragment.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectBARBranchFragment(BARBranchFragment arg0) {
      // Each public inject method only forwards to a private twin that performs the field writes
      // and returns the instance; the returned value is discarded here, and the twins are the
      // place to change what a type receives.
      injectBARBranchFragment2(arg0);
    }

    @Override
    public void injectBARCommissionCalculatorFragment(BARCommissionCalculatorFragment arg0) {
      // The commission calculator fragment only goes through the shared base-class step that
      // writes the event bus field.
      injectBARCommissionCalculatorFragment2(arg0);
    }

    @Override
    public void injectBARWhatsNewDialog(BARWhatsNewDialog arg0) {
      // The dialog receives just the application model and skips BARFragment_MembersInjector, so
      // it gets no event bus field from this component.
      injectBARWhatsNewDialog2(arg0);
    }

    @Override
    public void injectBARInfoFragment(BARInfoFragment arg0) {
      injectBARInfoFragment2(arg0);
    }

    @Override
    public void injectBARListingsFragment(BARListingsFragment arg0) {
      injectBARListingsFragment2(arg0);
    }

    @Override
    public void injectBARListingFragment(BARListingFragment arg0) {
      injectBARListingFragment2(arg0);
    }

    @Override
    public void injectBARListingLocationFragment(BARListingLocationFragment arg0) {
      injectBARListingLocationFragment2(arg0);
    }

    @Override
    public void injectBARListingVirtualTourFragment(BARListingVirtualTourFragment arg0) {
      injectBARListingVirtualTourFragment2(arg0);
    }

    @Override
    public void injectBARLockedListingDetailsFragment(BARLockedListingDetailsFragment arg0) {
      injectBARLockedListingDetailsFragment2(arg0);
    }

    @Override
    public void injectBARLockedListingDocumentsFragment(BARLockedListingDocumentsFragment arg0) {
      injectBARLockedListingDocumentsFragment2(arg0);
    }

    @Override
    public void injectBARLockedListingLockBoxFragment(BARLockedListingLockBoxFragment arg0) {
      injectBARLockedListingLockBoxFragment2(arg0);
    }

    @Override
    public void injectBARLockedListingRegistrationsFragment(
        BARLockedListingRegistrationsFragment arg0) {
      injectBARLockedListingRegistrationsFragment2(arg0);
    }

    @Override
    public void injectBARShareEmailConfirmationDialog(BARShareEmailConfirmationDialog arg0) {
      injectBARShareEmailConfirmationDialog2(arg0);
    }

    @Override
    public void injectBARAddRegistrationFragment(BARAddRegistrationFragment arg0) {
      injectBARAddRegistrationFragment2(arg0);
    }

    @Override
    public void injectBARReinzListingFragment(BARReinzListingFragment arg0) {
      // Forwards to the twin below, which writes only the event bus; any other collaborators this
      // fragment uses are not field-injected here.
      injectBARReinzListingFragment2(arg0);
    }

    @Override
    public void injectBARListingsClusterFragment(BARListingsClusterFragment arg0) {
      injectBARListingsClusterFragment2(arg0);
    }

    @Override
    public void injectBARMapFragment(BARMapFragment arg0) {
      injectBARMapFragment2(arg0);
    }

    @Override
    public void injectBARMapOptionsFragment(BARMapOptionsFragment arg0) {
      injectBARMapOptionsFragment2(arg0);
    }

    @Override
    public void injectBARMapSimpleOptionsFragment(BARMapSimpleOptionsFragment arg0) {
      injectBARMapSimpleOptionsFragment2(arg0);
    }

    @Override
    public void injectBAROpenHomesTimeSelectionFragment(BAROpenHomesTimeSelectionFragment arg0) {
      injectBAROpenHomesTimeSelectionFragment2(arg0);
    }

    @Override
    public void injectBARAutoCompleteForSingleTypeFragment(
        BARAutoCompleteForSingleTypeFragment arg0) {
      injectBARAutoCompleteForSingleTypeFragment2(arg0);
    }

    @Override
    public void injectBARAutoCompleteFragment(BARAutoCompleteFragment arg0) {
      injectBARAutoCompleteFragment2(arg0);
    }

    @Override
    public void injectBARBrowseRegionsFragment(BARBrowseRegionsFragment arg0) {
      injectBARBrowseRegionsFragment2(arg0);
    }

    @Override
    public void injectBARBrowseSuburbsFragment(BARBrowseSuburbsFragment arg0) {
      injectBARBrowseSuburbsFragment2(arg0);
    }

    @Override
    public void injectBARLandUseSelectionFragment(BARLandUseSelectionFragment arg0) {
      injectBARLandUseSelectionFragment2(arg0);
    }

    @Override
    public void injectBARPropertyTypeSelectionFragment(BARPropertyTypeSelectionFragment arg0) {
      injectBARPropertyTypeSelectionFragment2(arg0);
    }

    @Override
    public void injectBARSearchFilterSelectionFragment(BARSearchFilterSelectionFragment arg0) {
      injectBARSearchFilterSelectionFragment2(arg0);
    }

    @Override
    public void injectBARSearchFragment(BARSearchFragment arg0) {
      injectBARSearchFragment2(arg0);
    }

    @Override
    public void injectBARSelectFurnishedOptionFragment(BARSelectFurnishedOptionFragment arg0) {
      injectBARSelectFurnishedOptionFragment2(arg0);
    }

    @Override
    public void injectBAREnterPinFragment(BAREnterPinFragment arg0) {
      injectBAREnterPinFragment2(arg0);
    }

    @Override
    public void injectBARSetPinFragment(BARSetPinFragment arg0) {
      injectBARSetPinFragment2(arg0);
    }

    @Override
    public void injectBARSplashFragment(BARSplashFragment arg0) {
      injectBARSplashFragment2(arg0);
    }

    @Override
    public void injectBARStaffFragment(BARStaffFragment arg0) {
      injectBARStaffFragment2(arg0);
    }

    @Override
    public void injectBARUserEditSavedSearchFragment(BARUserEditSavedSearchFragment arg0) {
      injectBARUserEditSavedSearchFragment2(arg0);
    }

    @Override
    public void injectBARUserSaveSearchFragment(BARUserSaveSearchFragment arg0) {
      injectBARUserSaveSearchFragment2(arg0);
    }

    @Override
    public void injectBARUserSavedPropertiesFragment(BARUserSavedPropertiesFragment arg0) {
      injectBARUserSavedPropertiesFragment2(arg0);
    }

    @Override
    public void injectBARUserSavedSearchesFragment(BARUserSavedSearchesFragment arg0) {
      injectBARUserSavedSearchesFragment2(arg0);
    }

    @Override
    public void injectBARUserDetailsFragment(BARUserDetailsFragment arg0) {
      injectBARUserDetailsFragment2(arg0);
    }

    /**
     * Receives the hub and the model without the event bus step most fragments run. The first
     * provideApplicationHubProvider.get() in a process may build the whole network stack, because
     * the hub depends on BARNetworkHub and through it on every API client.
     */
    private BARBranchFragment injectBARBranchFragment2(BARBranchFragment instance) {
      BARBranchFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      BARBranchFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARCommissionCalculatorFragment injectBARCommissionCalculatorFragment2(
        BARCommissionCalculatorFragment instance) {
      // Fills only the base-class event bus field; the value is the single EventBus memoized in
      // the root, so every fragment and activity posts to and subscribes on the same bus.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private BARWhatsNewDialog injectBARWhatsNewDialog2(BARWhatsNewDialog instance) {
      // Takes the model through an injector method without the usual m prefix; the value is still
      // the one BARApplicationModel memoized in the root.
      BARWhatsNewDialog_MembersInjector.injectApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARInfoFragment injectBARInfoFragment2(BARInfoFragment instance) {
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    /**
     * The widest fragment injection. The base event bus is written first, then five subclass
     * fields. On first use bARFileHubProvider.get() also builds the CSV serializer and the
     * PdfConverter, and bARAppConfigProvider.get() first builds FirebaseRemoteConfig, so this call
     * can trigger much of the graph's construction.
     */
    private BARListingsFragment injectBARListingsFragment2(BARListingsFragment instance) {
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARListingsFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARListingsFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      BARListingsFragment_MembersInjector.injectMAppConfig(instance, singletonCImpl.bARAppConfigProvider.get());
      BARListingsFragment_MembersInjector.injectMFileHub(instance, singletonCImpl.bARFileHubProvider.get());
      BARListingsFragment_MembersInjector.injectMImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      return instance;
    }

    private BARListingFragment injectBARListingFragment2(BARListingFragment instance) {
      // Base-class fields are written before the subclass's own, the same order every fragment
      // twin here follows.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARListingFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARListingFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      BARListingFragment_MembersInjector.injectMImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      return instance;
    }

    private BARListingLocationFragment injectBARListingLocationFragment2(
        BARListingLocationFragment instance) {
      // Event bus plus model only; this location fragment gets no hub and no image loader from
      // this component.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARListingLocationFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARListingVirtualTourFragment injectBARListingVirtualTourFragment2(
        BARListingVirtualTourFragment instance) {
      // Only the base-class event bus field is written.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private BARLockedListingDetailsFragment injectBARLockedListingDetailsFragment2(
        BARLockedListingDetailsFragment instance) {
      // Locked-listing fragments share the pattern of event bus, then model, then hub; the
      // lock-box and registrations twins below also add the image loader.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARLockedListingDetailsFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARLockedListingDetailsFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      return instance;
    }

    private BARLockedListingDocumentsFragment injectBARLockedListingDocumentsFragment2(
        BARLockedListingDocumentsFragment instance) {
      // Same three writes as the details fragment, each through this fragment type's own injector
      // for the model and hub fields.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARLockedListingDocumentsFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARLockedListingDocumentsFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      return instance;
    }

    private BARLockedListingLockBoxFragment injectBARLockedListingLockBoxFragment2(
        BARLockedListingLockBoxFragment instance) {
      // Adds the image loader after the model and the hub; all three are root singletons, so the
      // fields point at the same objects other screens hold.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARLockedListingLockBoxFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARLockedListingLockBoxFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      BARLockedListingLockBoxFragment_MembersInjector.injectMImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      return instance;
    }

    private BARLockedListingRegistrationsFragment injectBARLockedListingRegistrationsFragment2(
        BARLockedListingRegistrationsFragment instance) {
      // Four writes: base event bus, then model, hub and image loader through this fragment's
      // injector.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARLockedListingRegistrationsFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARLockedListingRegistrationsFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      BARLockedListingRegistrationsFragment_MembersInjector.injectMImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      return instance;
    }

    private BARShareEmailConfirmationDialog injectBARShareEmailConfirmationDialog2(
        BARShareEmailConfirmationDialog instance) {
      // A dialog that skips the base event bus step and receives the hub before the model; the
      // order matters only if either injector method has side effects beyond the field write.
      BARShareEmailConfirmationDialog_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      BARShareEmailConfirmationDialog_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARAddRegistrationFragment injectBARAddRegistrationFragment2(
        BARAddRegistrationFragment instance) {
      // Event bus, model, hub and image loader; the image loader is the single Coil loader built
      // from the application context.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARAddRegistrationFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARAddRegistrationFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      BARAddRegistrationFragment_MembersInjector.injectMImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      return instance;
    }

    private BARReinzListingFragment injectBARReinzListingFragment2(BARReinzListingFragment instance) {
      // Only the base-class event bus field is written for this fragment.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private BARListingsClusterFragment injectBARListingsClusterFragment2(
        BARListingsClusterFragment instance) {
      // Skips BARFragment_MembersInjector and gets only the model and image loader, so any event
      // bus use in this fragment cannot rely on injection from this component.
      BARListingsClusterFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARListingsClusterFragment_MembersInjector.injectMImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      return instance;
    }

    private BARMapFragment injectBARMapFragment2(BARMapFragment instance) {
      // Event bus, then hub before model for this map fragment; the hub get() can build the
      // network stack on first use.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARMapFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      BARMapFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARMapOptionsFragment injectBARMapOptionsFragment2(BARMapOptionsFragment instance) {
      // Only the base event bus field is written for the map options fragment.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private BARMapSimpleOptionsFragment injectBARMapSimpleOptionsFragment2(
        BARMapSimpleOptionsFragment instance) {
      // Only the base event bus field is written.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private BAROpenHomesTimeSelectionFragment injectBAROpenHomesTimeSelectionFragment2(
        BAROpenHomesTimeSelectionFragment instance) {
      // Only the base event bus field is written for the open-homes time picker.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private BARAutoCompleteForSingleTypeFragment injectBARAutoCompleteForSingleTypeFragment2(
        BARAutoCompleteForSingleTypeFragment instance) {
      // Event bus, then model, image loader and hub; the two auto-complete fragments receive the
      // same set in the same order.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARAutoCompleteForSingleTypeFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARAutoCompleteForSingleTypeFragment_MembersInjector.injectMImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      BARAutoCompleteForSingleTypeFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      return instance;
    }

    private BARAutoCompleteFragment injectBARAutoCompleteFragment2(BARAutoCompleteFragment instance) {
      // Same four dependencies as the single-type variant above, written through this fragment's
      // own injector class.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARAutoCompleteFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARAutoCompleteFragment_MembersInjector.injectMImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      BARAutoCompleteFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      return instance;
    }

    private BARBrowseRegionsFragment injectBARBrowseRegionsFragment2(
        BARBrowseRegionsFragment instance) {
      // Event bus and model; no hub, so browsing regions needs no network stack through this
      // injection.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARBrowseRegionsFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARBrowseSuburbsFragment injectBARBrowseSuburbsFragment2(
        BARBrowseSuburbsFragment instance) {
      // Event bus and model only, mirroring the regions fragment.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARBrowseSuburbsFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARLandUseSelectionFragment injectBARLandUseSelectionFragment2(
        BARLandUseSelectionFragment instance) {
      // Event bus and model only.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARLandUseSelectionFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARPropertyTypeSelectionFragment injectBARPropertyTypeSelectionFragment2(
        BARPropertyTypeSelectionFragment instance) {
      // Only the base event bus field is written; this fragment's other state is not
      // field-injected here.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private BARSearchFilterSelectionFragment injectBARSearchFilterSelectionFragment2(
        BARSearchFilterSelectionFragment instance) {
      // Only the base event bus field is written.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private BARSearchFragment injectBARSearchFragment2(BARSearchFragment instance) {
      // The event bus is written twice, once by the base-class injector and once by
      // BARSearchFragment's own; both calls receive the same memoized EventBus, so the stored
      // value is identical either way.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARSearchFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARSearchFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      BARSearchFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private BARSelectFurnishedOptionFragment injectBARSelectFurnishedOptionFragment2(
        BARSelectFurnishedOptionFragment instance) {
      // Event bus and model only.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARSelectFurnishedOptionFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BAREnterPinFragment injectBAREnterPinFragment2(BAREnterPinFragment instance) {
      // The PIN fragments receive only the event bus and the model, never the hub.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BAREnterPinFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARSetPinFragment injectBARSetPinFragment2(BARSetPinFragment instance) {
      // Same two writes as the enter-PIN fragment.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARSetPinFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARSplashFragment injectBARSplashFragment2(BARSplashFragment instance) {
      // Only the base event bus field is written for the splash fragment.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private BARStaffFragment injectBARStaffFragment2(BARStaffFragment instance) {
      // Model and image loader go through injector methods without the m prefix; the values are
      // the shared root singletons.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARStaffFragment_MembersInjector.injectApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARStaffFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      return instance;
    }

    private BARUserEditSavedSearchFragment injectBARUserEditSavedSearchFragment2(
        BARUserEditSavedSearchFragment instance) {
      // Event bus, model and hub for editing a saved search.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARUserEditSavedSearchFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARUserEditSavedSearchFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      return instance;
    }

    private BARUserSaveSearchFragment injectBARUserSaveSearchFragment2(
        BARUserSaveSearchFragment instance) {
      // Event bus, model and hub, the same set as the edit fragment above.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARUserSaveSearchFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARUserSaveSearchFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      return instance;
    }

    private BARUserSavedPropertiesFragment injectBARUserSavedPropertiesFragment2(
        BARUserSavedPropertiesFragment instance) {
      // Five writes; the file hub get() can build BARFileHub with its CSV serializer and
      // PdfConverter on first use.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARUserSavedPropertiesFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARUserSavedPropertiesFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      BARUserSavedPropertiesFragment_MembersInjector.injectMFileHub(instance, singletonCImpl.bARFileHubProvider.get());
      BARUserSavedPropertiesFragment_MembersInjector.injectMImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      return instance;
    }

    private BARUserSavedSearchesFragment injectBARUserSavedSearchesFragment2(
        BARUserSavedSearchesFragment instance) {
      // Event bus, model and hub.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARUserSavedSearchesFragment_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARUserSavedSearchesFragment_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      return instance;
    }

    private BARUserDetailsFragment injectBARUserDetailsFragment2(BARUserDetailsFragment instance) {
      // Only the base event bus field is written.
      BARFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }
  }

  /**
   * Builder for views attached directly to an activity rather than a fragment; it comes from
   * ActivityCImpl.viewComponentBuilder() with the activity-level ancestors already fixed.
   */
  private static final class ViewCBuilder implements BARApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null with NullPointerException; an unset view is caught in build() with
      // IllegalStateException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BARApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Per-view component for views attached to an activity. Its two inject methods give custom
   * widgets the shared model and image loader.
   */
  private static final class ViewCImpl extends BARApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectBARMapPopupView(BARMapPopupView BARMapPopupView) {
      // Forwards to the twin that writes the fields; the parameter is named after its own type,
      // which shadows nothing here because the type name is used only in the signature.
      injectBARMapPopupView2(BARMapPopupView);
    }

    @Override
    public void injectBARStaffView(BARStaffView BARStaffView) {
      injectBARStaffView2(BARStaffView);
    }

    /**
     * The popup gets the model and the image loader, both root singletons shared with every
     * screen.
     */
    private BARMapPopupView injectBARMapPopupView2(BARMapPopupView instance) {
      BARMapPopupView_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARMapPopupView_MembersInjector.injectMImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      return instance;
    }

    private BARStaffView injectBARStaffView2(BARStaffView instance) {
      // Only the image loader is written for the staff view.
      BARStaffView_MembersInjector.injectMImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the component that survives configuration changes of one activity. It is reached
   * only from SingletonCImpl.retainedComponentBuilder() and needs a SavedStateHandleHolder before
   * build().
   */
  private static final class ActivityRetainedCBuilder implements BARApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public BARApplication_HiltComponents.ActivityRetainedC build() {
      // Fails with IllegalStateException when savedStateHandleHolder() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Retained component shared by the activity instances an activity goes through across
   * configuration changes. Its one binding is the ActivityRetainedLifecycle, and it is the parent
   * handed to activity and view model builders.
   */
  private static final class ActivityRetainedCImpl extends BARApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized by DoubleCheck, so every request within this retained component gets the same
     * lifecycle object, while a different retained component gets its own.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Installs the lifecycle provider; nothing is constructed until
      // getActivityRetainedLifecycle() calls get().
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first result, so later calls return the same
      // ActivityRetainedLifecycle without invoking the switching provider again.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new ActivityCBuilder per call; every activity component built from it shares this
      // retained component and the root.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case switch: id 0 is the only valid value, and any other id throws AssertionError,
     * meaning a provider was created with an id that has no case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle factory takes no arguments, so neither reference held by this provider
          // is read for this case.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for a view model component; it needs both the SavedStateHandle and the
   * ViewModelLifecycle before build(). It is created by ActivityCImpl, directly or inside the
   * factory from getHiltInternalFactoryFactory().
   */
  private static final class ViewModelCBuilder implements BARApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected at once with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Null is rejected at once; an unset lifecycle is caught in build() instead.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BARApplication_HiltComponents.ViewModelC build() {
      // Requirements are checked in order, so when both are missing the IllegalStateException
      // names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * View model component built around one SavedStateHandle. It keeps the handle so that view
   * models created from it receive the handle belonging to their own creation request, while all
   * other dependencies come from the root.
   */
  private static final class ViewModelCImpl extends BARApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<BARPropertyTypeSelectionViewModel> bARPropertyTypeSelectionViewModelProvider;

    private Provider<BARReinzListingViewModel> bARReinzListingViewModelProvider;

    private Provider<BARSearchFilterSelectionViewModel> bARSearchFilterSelectionViewModelProvider;

    private Provider<BARStaffViewModel> bARStaffViewModelProvider;

    private Provider<BARUserDetailsViewModel> bARUserDetailsViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Stored because switching-provider cases 1 and 3 read viewModelCImpl.savedStateHandle when
      // they build their view models.
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Plain SwitchingProviders with no DoubleCheck: each get() constructs a new view model, so
      // keeping one instance alive is left to whatever stores the result. The ids 0 to 4 here must
      // match the cases in the switch below.
      this.bARPropertyTypeSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.bARReinzListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.bARSearchFilterSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bARStaffViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bARUserDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are class-name strings, so LazyClassKeyMap can look up a ViewModel class without this
      // component loading the other classes. The raw casts let Provider of a specific view model
      // sit in a map whose values are javax.inject.Provider<ViewModel>, which generics would
      // reject. As with any Map, a class that is not listed yields null.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>of(BARPropertyTypeSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bARPropertyTypeSelectionViewModelProvider), BARReinzListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bARReinzListingViewModelProvider), BARSearchFilterSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bARSearchFilterSelectionViewModelProvider), BARStaffViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bARStaffViewModelProvider), BARUserDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bARUserDetailsViewModelProvider)));
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Always an empty map, so this component offers no assisted view-model factories.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Builds one view model per get() according to id. Each case reads root providers at call
     * time, so the root's fields must already be installed, which SingletonCImpl's constructor
     * guarantees before any child component exists.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nz.co.zenleren.property.ui.search.BARPropertyTypeSelectionViewModel 
          // Receives the model, the application hub and the event bus; the hub get() may build the
          // network stack if nothing has needed it yet.
          return (T) new BARPropertyTypeSelectionViewModel(singletonCImpl.bARApplicationModelProvider.get(), singletonCImpl.provideApplicationHubProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 1: // nz.co.zenleren.property.ui.listing.reinz.BARReinzListingViewModel 
          // Gets the hub, model and resource hub from the root plus the SavedStateHandle of this
          // component, so two instances created with different handles read different saved
          // arguments.
          return (T) new BARReinzListingViewModel(singletonCImpl.provideApplicationHubProvider.get(), singletonCImpl.bARApplicationModelProvider.get(), singletonCImpl.bARResourceHubProvider.get(), viewModelCImpl.savedStateHandle);

          case 2: // nz.co.zenleren.property.ui.search.BARSearchFilterSelectionViewModel 
          // Needs only the model and the resource hub, so creating it never builds the network
          // stack.
          return (T) new BARSearchFilterSelectionViewModel(singletonCImpl.bARApplicationModelProvider.get(), singletonCImpl.bARResourceHubProvider.get());

          case 3: // nz.co.zenleren.property.ui.staff.BARStaffViewModel 
          // Needs BARAppConfig, whose first get() builds FirebaseRemoteConfig, as well as the hub,
          // model, resource hub and this component's SavedStateHandle.
          return (T) new BARStaffViewModel(singletonCImpl.provideApplicationHubProvider.get(), singletonCImpl.bARApplicationModelProvider.get(), singletonCImpl.bARResourceHubProvider.get(), singletonCImpl.bARAppConfigProvider.get(), viewModelCImpl.savedStateHandle);

          case 4: // nz.co.zenleren.property.ui.userdetails.BARUserDetailsViewModel 
          // Uses BARBaseApplicationHub rather than BARApplicationHub; both are built from the same
          // BARNetworkHub and BARApplicationModel singletons, so they share network and model
          // state.
          return (T) new BARUserDetailsViewModel(singletonCImpl.bARApplicationModelProvider.get(), singletonCImpl.bARBaseApplicationHubProvider.get(), singletonCImpl.bARResourceHubProvider.get());

          // Reached only when a provider was created with an id outside 0 to 4.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for a per-activity component, obtained from
   * ActivityRetainedCImpl.activityComponentBuilder(); the activity must be set before build().
   */
  private static final class ActivityCBuilder implements BARApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BARApplication_HiltComponents.ActivityC build() {
      // Fails with IllegalStateException when activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. It injects activity fields from root singletons, supplies the
   * view-model factory pieces and creates the builders for fragment and view components under this
   * activity.
   */
  private static final class ActivityCImpl extends BARApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call, combining the key map below with a fresh
      // ViewModelCBuilder tied to this activity's root and retained components; FragmentCImpl
      // calls this too.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Pairs each view model's class-name key with the value of its KeyModule.provide(). This map
      // lists the same five classes as getHiltViewModelMap in ViewModelCImpl, so a new view model
      // needs an entry with matching key names in both.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>of(BARPropertyTypeSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BARPropertyTypeSelectionViewModel_HiltModules.KeyModule.provide(), BARReinzListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BARReinzListingViewModel_HiltModules.KeyModule.provide(), BARSearchFilterSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BARSearchFilterSelectionViewModel_HiltModules.KeyModule.provide(), BARStaffViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BARStaffViewModel_HiltModules.KeyModule.provide(), BARUserDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BARUserDetailsViewModel_HiltModules.KeyModule.provide()));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new ViewModelCBuilder on each call, sharing this activity's root and retained
      // components.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Child builders receive this activity component, so fragments created under it can reach
      // the activity, the retained component and the root.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Same ancestor chain as fragments, but for views placed directly in the activity.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectBARAddRegistrationActivity(BARAddRegistrationActivity arg0) {
      // As in FragmentCImpl, each public inject method forwards to a private twin that does the
      // field writes; the twins below all start with the BARActivity base-class event bus and
      // model.
      injectBARAddRegistrationActivity2(arg0);
    }

    @Override
    public void injectBARAutoCompleteActivity(BARAutoCompleteActivity arg0) {
      injectBARAutoCompleteActivity2(arg0);
    }

    @Override
    public void injectBARAutoCompleteSingleTypeActivity(BARAutoCompleteSingleTypeActivity arg0) {
      injectBARAutoCompleteSingleTypeActivity2(arg0);
    }

    @Override
    public void injectBARBranchActivity(BARBranchActivity arg0) {
      injectBARBranchActivity2(arg0);
    }

    @Override
    public void injectBARBrowseRegionsActivity(BARBrowseRegionsActivity arg0) {
      injectBARBrowseRegionsActivity2(arg0);
    }

    @Override
    public void injectBARBrowseSuburbsActivity(BARBrowseSuburbsActivity arg0) {
      injectBARBrowseSuburbsActivity2(arg0);
    }

    @Override
    public void injectBARCommissionCalculatorActivity(BARCommissionCalculatorActivity arg0) {
      injectBARCommissionCalculatorActivity2(arg0);
    }

    @Override
    public void injectBARCommissionReferenceGuideActivity(BARCommissionReferenceGuideActivity arg0) {
      injectBARCommissionReferenceGuideActivity2(arg0);
    }

    @Override
    public void injectBAREditSavedSearchActivity(BAREditSavedSearchActivity arg0) {
      injectBAREditSavedSearchActivity2(arg0);
    }

    @Override
    public void injectBAREnterPinActivity(BAREnterPinActivity arg0) {
      injectBAREnterPinActivity2(arg0);
    }

    @Override
    public void injectBARHomeActivity(BARHomeActivity arg0) {
      injectBARHomeActivity2(arg0);
    }

    @Override
    public void injectBARHomeTabletActivity(BARHomeTabletActivity arg0) {
      injectBARHomeTabletActivity2(arg0);
    }

    @Override
    public void injectBARInfoActivity(BARInfoActivity arg0) {
      injectBARInfoActivity2(arg0);
    }

    @Override
    public void injectBARListingActivity(BARListingActivity arg0) {
      injectBARListingActivity2(arg0);
    }

    @Override
    public void injectBARListingLocationActivity(BARListingLocationActivity arg0) {
      injectBARListingLocationActivity2(arg0);
    }

    @Override
    public void injectBARListingVirtualTourActivity(BARListingVirtualTourActivity arg0) {
      injectBARListingVirtualTourActivity2(arg0);
    }

    @Override
    public void injectBARReinzListingActivity(BARReinzListingActivity arg0) {
      injectBARReinzListingActivity2(arg0);
    }

    @Override
    public void injectBARSaveSearchActivity(BARSaveSearchActivity arg0) {
      injectBARSaveSearchActivity2(arg0);
    }

    @Override
    public void injectBARSavedPropertiesActivity(BARSavedPropertiesActivity arg0) {
      injectBARSavedPropertiesActivity2(arg0);
    }

    @Override
    public void injectBARSavedSearchesActivity(BARSavedSearchesActivity arg0) {
      injectBARSavedSearchesActivity2(arg0);
    }

    @Override
    public void injectBARSearchActivity(BARSearchActivity arg0) {
      injectBARSearchActivity2(arg0);
    }

    @Override
    public void injectBARSelectFurnishedOptionActivity(BARSelectFurnishedOptionActivity arg0) {
      injectBARSelectFurnishedOptionActivity2(arg0);
    }

    @Override
    public void injectBARSelectLandUsesActivity(BARSelectLandUsesActivity arg0) {
      injectBARSelectLandUsesActivity2(arg0);
    }

    @Override
    public void injectBARSelectPropertyTypesActivity(BARSelectPropertyTypesActivity arg0) {
      injectBARSelectPropertyTypesActivity2(arg0);
    }

    @Override
    public void injectBARSelectSearchFiltersActivity(BARSelectSearchFiltersActivity arg0) {
      injectBARSelectSearchFiltersActivity2(arg0);
    }

    @Override
    public void injectBARSetPinActivity(BARSetPinActivity arg0) {
      injectBARSetPinActivity2(arg0);
    }

    @Override
    public void injectBARSigninActivity(BARSigninActivity arg0) {
      injectBARSigninActivity2(arg0);
    }

    @Override
    public void injectBARSplashActivity(BARSplashActivity arg0) {
      injectBARSplashActivity2(arg0);
    }

    @Override
    public void injectBARStaffActivity(BARStaffActivity arg0) {
      injectBARStaffActivity2(arg0);
    }

    @Override
    public void injectBARStreetViewActivity(BARStreetViewActivity arg0) {
      injectBARStreetViewActivity2(arg0);
    }

    @Override
    public void injectBARUserDetailsActivity(BARUserDetailsActivity arg0) {
      injectBARUserDetailsActivity2(arg0);
    }

    @Override
    public void injectBARViewDocumentActivity(BARViewDocumentActivity arg0) {
      injectBARViewDocumentActivity2(arg0);
    }

    @Override
    public void injectBARViewPhotosActivity(BARViewPhotosActivity arg0) {
      injectBARViewPhotosActivity2(arg0);
    }

    @Override
    public void injectBARViewPhotosGridActivity(BARViewPhotosGridActivity arg0) {
      injectBARViewPhotosGridActivity2(arg0);
    }

    private BARAddRegistrationActivity injectBARAddRegistrationActivity2(
        BARAddRegistrationActivity instance) {
      // Base-class fields come first, then the subclass injector writes the event bus and the
      // model again; the values are the same memoized instances, so the second pair of writes
      // leaves the same objects in place.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARAddRegistrationActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARAddRegistrationActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARAutoCompleteActivity injectBARAutoCompleteActivity2(BARAutoCompleteActivity instance) {
      // Base event bus and model, then the model again through the subclass injector.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARAutoCompleteActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARAutoCompleteSingleTypeActivity injectBARAutoCompleteSingleTypeActivity2(
        BARAutoCompleteSingleTypeActivity instance) {
      // Base pair, then the model once more through this activity's own injector.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARAutoCompleteSingleTypeActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARBranchActivity injectBARBranchActivity2(BARBranchActivity instance) {
      // Base pair, then this activity's model field.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARBranchActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARBrowseRegionsActivity injectBARBrowseRegionsActivity2(
        BARBrowseRegionsActivity instance) {
      // Base pair, then this activity's model field.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARBrowseRegionsActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARBrowseSuburbsActivity injectBARBrowseSuburbsActivity2(
        BARBrowseSuburbsActivity instance) {
      // Base pair, then this activity's model field.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARBrowseSuburbsActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARCommissionCalculatorActivity injectBARCommissionCalculatorActivity2(
        BARCommissionCalculatorActivity instance) {
      // The subclass writes its model through a method named injectSetMApplicationModel; it
      // receives the same root model as the base-class write above.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARCommissionCalculatorActivity_MembersInjector.injectSetMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARCommissionReferenceGuideActivity injectBARCommissionReferenceGuideActivity2(
        BARCommissionReferenceGuideActivity instance) {
      // Base pair, then the model through this activity's injector.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARCommissionReferenceGuideActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BAREditSavedSearchActivity injectBAREditSavedSearchActivity2(
        BAREditSavedSearchActivity instance) {
      // Only the base event bus and model are written for this activity.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BAREnterPinActivity injectBAREnterPinActivity2(BAREnterPinActivity instance) {
      // Only the base pair is written; the PIN activities receive no hub.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARHomeActivity injectBARHomeActivity2(BARHomeActivity instance) {
      // Base pair, then the event bus and model again through the home activity's injector, all
      // shared root singletons.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARHomeActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARHomeActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARHomeTabletActivity injectBARHomeTabletActivity2(BARHomeTabletActivity instance) {
      // Same dependencies as the phone home activity, but the subclass writes the model before the
      // event bus.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARHomeTabletActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARHomeTabletActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private BARInfoActivity injectBARInfoActivity2(BARInfoActivity instance) {
      // Only the base pair is written.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARListingActivity injectBARListingActivity2(BARListingActivity instance) {
      // Base pair, then event bus, model and file hub; the file hub get() may build BARFileHub
      // with its CSV serializer and PdfConverter on first use.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARListingActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARListingActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARListingActivity_MembersInjector.injectMFileHub(instance, singletonCImpl.bARFileHubProvider.get());
      return instance;
    }

    private BARListingLocationActivity injectBARListingLocationActivity2(
        BARListingLocationActivity instance) {
      // Base pair, then the model through this activity's injector.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARListingLocationActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARListingVirtualTourActivity injectBARListingVirtualTourActivity2(
        BARListingVirtualTourActivity instance) {
      // Only the base pair is written.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARReinzListingActivity injectBARReinzListingActivity2(BARReinzListingActivity instance) {
      // Base pair, then the event bus again through an injector method without the m prefix.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARReinzListingActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private BARSaveSearchActivity injectBARSaveSearchActivity2(BARSaveSearchActivity instance) {
      // Base pair, then the model again.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARSaveSearchActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARSavedPropertiesActivity injectBARSavedPropertiesActivity2(
        BARSavedPropertiesActivity instance) {
      // Base pair, then the model again.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARSavedPropertiesActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARSavedSearchesActivity injectBARSavedSearchesActivity2(
        BARSavedSearchesActivity instance) {
      // Base pair, then the model again.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARSavedSearchesActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARSearchActivity injectBARSearchActivity2(BARSearchActivity instance) {
      // Base pair, then the model and the event bus again through the search activity's injector.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARSearchActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARSearchActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private BARSelectFurnishedOptionActivity injectBARSelectFurnishedOptionActivity2(
        BARSelectFurnishedOptionActivity instance) {
      // Base pair, then the model again.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARSelectFurnishedOptionActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARSelectLandUsesActivity injectBARSelectLandUsesActivity2(
        BARSelectLandUsesActivity instance) {
      // Base pair, then the model again.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARSelectLandUsesActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARSelectPropertyTypesActivity injectBARSelectPropertyTypesActivity2(
        BARSelectPropertyTypesActivity instance) {
      // Base pair, then the model through an injector method without the m prefix.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARSelectPropertyTypesActivity_MembersInjector.injectApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARSelectSearchFiltersActivity injectBARSelectSearchFiltersActivity2(
        BARSelectSearchFiltersActivity instance) {
      // Base pair, then the model through an injector method without the m prefix.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARSelectSearchFiltersActivity_MembersInjector.injectApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARSetPinActivity injectBARSetPinActivity2(BARSetPinActivity instance) {
      // Only the base pair is written.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARSigninActivity injectBARSigninActivity2(BARSigninActivity instance) {
      // Base pair, then hub and model; the hub get() can build the whole network stack, including
      // every API client, if no earlier injection needed it.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARSigninActivity_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      BARSigninActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARSplashActivity injectBARSplashActivity2(BARSplashActivity instance) {
      // Base pair, then model and hub; an early screen such as this may be the first to request
      // the hub, and thus the one that pays for building the network stack.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARSplashActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARSplashActivity_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      return instance;
    }

    private BARStaffActivity injectBARStaffActivity2(BARStaffActivity instance) {
      // Only the base pair is written for the staff activity.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARStreetViewActivity injectBARStreetViewActivity2(BARStreetViewActivity instance) {
      // Base pair, then the model again.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARStreetViewActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARUserDetailsActivity injectBARUserDetailsActivity2(BARUserDetailsActivity instance) {
      // Base pair, then the model through an injector method without the m prefix.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARUserDetailsActivity_MembersInjector.injectApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARViewDocumentActivity injectBARViewDocumentActivity2(BARViewDocumentActivity instance) {
      // Base pair, then event bus, hub and model through the document viewer's injector.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARViewDocumentActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARViewDocumentActivity_MembersInjector.injectMApplicationHub(instance, singletonCImpl.provideApplicationHubProvider.get());
      BARViewDocumentActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      return instance;
    }

    private BARViewPhotosActivity injectBARViewPhotosActivity2(BARViewPhotosActivity instance) {
      // Base pair, then model and image loader.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARViewPhotosActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARViewPhotosActivity_MembersInjector.injectMImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      return instance;
    }

    private BARViewPhotosGridActivity injectBARViewPhotosGridActivity2(
        BARViewPhotosGridActivity instance) {
      // Base pair, then model and image loader, as in the single-photo viewer.
      BARActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      BARActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARViewPhotosGridActivity_MembersInjector.injectMApplicationModel(instance, singletonCImpl.bARApplicationModelProvider.get());
      BARViewPhotosGridActivity_MembersInjector.injectMImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Builder for a per-service component, created by SingletonCImpl.serviceComponentBuilder(); the
   * service must be set before build().
   */
  private static final class ServiceCBuilder implements BARApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BARApplication_HiltComponents.ServiceC build() {
      // Fails with IllegalStateException when service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-service component holding only the root reference; it declares no inject methods, so
   * services get no fields injected from this level.
   */
  private static final class ServiceCImpl extends BARApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component. It owns the two modules and one provider per application-wide binding; each
   * provider caches its result, so an object built once is returned to every later injection in
   * the process for this graph.
   */
  private static final class SingletonCImpl extends BARApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final BARAppModule bARAppModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field below is installed once by initialize() and read by SwitchingProvider
     * cases and child components; a field left null would fail only when a binding that depends on
     * it is first requested.
     */
    private Provider<BARApplicationModel> bARApplicationModelProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<BARAppConfig> bARAppConfigProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<BARCsvListingSerializer> bARCsvListingSerializerProvider;

    private Provider<PdfConverter> providePdfConverterProvider;

    private Provider<BARFileHub> bARFileHubProvider;

    /**
     * Declared as a plain Provider but holds a DelegateFactory, because the network hub and its
     * authenticator depend on each other; see initialize().
     */
    private Provider<BARNetworkHub> bARNetworkHubProvider;

    private Provider<BARApplicationHub> provideApplicationHubProvider;

    private Provider<GsonBuilder> provideGsonBuilderProvider;

    private Provider<BARAuthenticator> bARAuthenticatorProvider;

    private Provider<BARAuthorizationInterceptor> bARAuthorizationInterceptorProvider;

    /**
     * Memoized, so every API factory below receives the same OkHttpClient.Builder instance rather
     * than a fresh one.
     */
    private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

    /**
     * Memoized like the OkHttp builder, so all five API factories receive one shared
     * Retrofit.Builder, itself built from the shared GsonBuilder.
     */
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<AuthApi> provideAuthApiProvider;

    private Provider<AccountManagerApi> provideAccountManagerApiProvider;

    private Provider<ZenlerenApi> provideZenlerenApiProvider;

    private Provider<SavedSearchesApi> provideSavedSearchesApiProvider;

    private Provider<ListingApi> provideListingApiProvider;

    private Provider<BARResourceHub> bARResourceHubProvider;

    private Provider<BARBaseApplicationHub> bARBaseApplicationHubProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        BARAppModule bARAppModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.bARAppModule = bARAppModuleParam;
      // Runs before the component is returned from build(), so child components can never see an
      // uninstalled provider field.
      initialize(applicationContextModuleParam, bARAppModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final BARAppModule bARAppModuleParam) {
      // No get() runs during initialize, so the order of assignments does not have to follow the
      // ids: FirebaseRemoteConfig (id 3) is installed before BARAppConfig (id 2), and the API
      // clients before the network hub delegate. Each case reads sibling fields only when it is
      // called, after this method has finished.
      this.bARApplicationModelProvider = DoubleCheck.provider(new SwitchingProvider<BARApplicationModel>(singletonCImpl, 0));
      this.provideImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(singletonCImpl, 1));
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 3));
      this.bARAppConfigProvider = DoubleCheck.provider(new SwitchingProvider<BARAppConfig>(singletonCImpl, 2));
      this.provideEventBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(singletonCImpl, 4));
      this.bARCsvListingSerializerProvider = DoubleCheck.provider(new SwitchingProvider<BARCsvListingSerializer>(singletonCImpl, 6));
      this.providePdfConverterProvider = DoubleCheck.provider(new SwitchingProvider<PdfConverter>(singletonCImpl, 7));
      this.bARFileHubProvider = DoubleCheck.provider(new SwitchingProvider<BARFileHub>(singletonCImpl, 5));
      this.provideGsonBuilderProvider = DoubleCheck.provider(new SwitchingProvider<GsonBuilder>(singletonCImpl, 10));
      // Empty placeholder for the network hub. BARNetworkHub needs BARAuthenticator, and
      // BARAuthenticator takes a Lazy of BARNetworkHub, so the provider object must exist before
      // the authenticator's provider is set up; a get() on it before setDelegate would fail.
      this.bARNetworkHubProvider = new DelegateFactory<>();
      // Case 11 wraps bARNetworkHubProvider in DoubleCheck.lazy, so building the authenticator
      // does not build the network hub; the hub is resolved only when the authenticator first
      // calls get() on its Lazy.
      this.bARAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<BARAuthenticator>(singletonCImpl, 11));
      this.bARAuthorizationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<BARAuthorizationInterceptor>(singletonCImpl, 12));
      // Installed before the API providers only by convention; ids 13 and 16 to 19 read it through
      // the field at call time.
      this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 14));
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonCImpl, 15));
      this.provideAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonCImpl, 13));
      this.provideAccountManagerApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountManagerApi>(singletonCImpl, 16));
      this.provideZenlerenApiProvider = DoubleCheck.provider(new SwitchingProvider<ZenlerenApi>(singletonCImpl, 17));
      this.provideSavedSearchesApiProvider = DoubleCheck.provider(new SwitchingProvider<SavedSearchesApi>(singletonCImpl, 18));
      this.provideListingApiProvider = DoubleCheck.provider(new SwitchingProvider<ListingApi>(singletonCImpl, 19));
      // Installs the real, memoized network hub provider into the placeholder. DelegateFactory
      // accepts only one delegate, so this must run exactly once and before any injection reaches
      // the hub.
      DelegateFactory.setDelegate(((DelegateFactory) bARNetworkHubProvider), DoubleCheck.provider(new SwitchingProvider<BARNetworkHub>(singletonCImpl, 9)));
      // Installed after the delegate is set, although either order works since nothing is
      // requested yet; case 8 reads bARNetworkHubProvider when first called.
      this.provideApplicationHubProvider = DoubleCheck.provider(new SwitchingProvider<BARApplicationHub>(singletonCImpl, 8));
      this.bARResourceHubProvider = DoubleCheck.provider(new SwitchingProvider<BARResourceHub>(singletonCImpl, 20));
      this.bARBaseApplicationHubProvider = DoubleCheck.provider(new SwitchingProvider<BARBaseApplicationHub>(singletonCImpl, 21));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always an empty set, so this component contributes no value for that Hilt option.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder per call; each activity's retained component shares this
      // root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder per call, tied to this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectBARApplication(BARApplication BARApplication) {
      // Forwards to the twin below; the parameter is named after its own type.
      injectBARApplication2(BARApplication);
    }

    private BARApplication injectBARApplication2(BARApplication instance) {
      // The model is injected as a Lazy, so BARApplicationModel is not constructed until the
      // application first calls get() on it. Because the Lazy wraps the memoized provider, it
      // yields the same model every other class receives.
      BARApplication_MembersInjector.injectMApplicationModelLazy(instance, DoubleCheck.lazy(bARApplicationModelProvider));
      // Unlike the model, the image loader and app config are resolved now, so injecting the
      // application builds the Coil loader and, through BARAppConfig, FirebaseRemoteConfig.
      BARApplication_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
      BARApplication_MembersInjector.injectMAppConfig(instance, bARAppConfigProvider.get());
      return instance;
    }

    /**
     * Root switching provider: ids 0 to 21 each build one binding, and each case pulls its
     * dependencies through other root provider fields, so recursion reaches only memoized objects.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nz.co.zenleren.property.core.BARApplicationModel 
          // The model is built from the application Context held by the context module; ids 1, 5,
          // 6, 7 and 20 use the same Context.
          return (T) new BARApplicationModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // coil.ImageLoader 
          // The Coil ImageLoader comes from the app module, which receives the application
          // Context.
          return (T) BARAppModule_ProvideImageLoaderFactory.provideImageLoader(singletonCImpl.bARAppModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // nz.co.zenleren.property.core.BARAppConfig 
          // Requesting BARAppConfig first builds or fetches the memoized FirebaseRemoteConfig (id
          // 3), so one remote config instance backs every BARAppConfig user.
          return (T) new BARAppConfig(singletonCImpl.provideFirebaseRemoteConfigProvider.get());

          case 3: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          // Built by the app module with no further dependencies.
          return (T) BARAppModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(singletonCImpl.bARAppModule);

          case 4: // org.greenrobot.eventbus.EventBus 
          // Built by the app module; memoization makes this the single bus shared by every
          // activity, fragment and view model injected from this graph.
          return (T) BARAppModule_ProvideEventBusFactory.provideEventBus(singletonCImpl.bARAppModule);

          case 5: // nz.co.zenleren.property.hub.BARFileHub 
          // First call example: Context, then the CSV serializer (id 6), then the model (id 0,
          // built if not yet cached), then the PdfConverter (id 7); later calls return the cached
          // BARFileHub without repeating this.
          return (T) new BARFileHub(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bARCsvListingSerializerProvider.get(), singletonCImpl.bARApplicationModelProvider.get(), singletonCImpl.providePdfConverterProvider.get());

          case 6: // nz.co.zenleren.property.hub.file.BARCsvListingSerializer 
          // Needs only the application Context.
          return (T) new BARCsvListingSerializer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // android.print.PdfConverter 
          // The app module builds the converter from the application Context.
          return (T) BARAppModule_ProvidePdfConverterFactory.providePdfConverter(singletonCImpl.bARAppModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // nz.co.zenleren.property.hub.BARApplicationHub 
          // The hub comes from the app module, which receives the network hub and the model. This
          // is the usual entry into the network stack: getting the network hub here runs case 9
          // through the delegate.
          return (T) BARAppModule_ProvideApplicationHubFactory.provideApplicationHub(singletonCImpl.bARAppModule, singletonCImpl.bARNetworkHubProvider.get(), singletonCImpl.bARApplicationModelProvider.get());

          case 9: // nz.co.zenleren.property.hub.BARNetworkHub 
          // First call example: Gson builder (id 10); authenticator (id 11) with the model and a
          // Lazy of this same hub, left unresolved; interceptor (id 12); AuthApi (id 13), which
          // builds the OkHttp (id 14) and Retrofit (id 15) builders. Ids 16 to 19 then reuse the
          // cached builders, authenticator and interceptor, and only after that is the hub
          // constructed.
          return (T) new BARNetworkHub(singletonCImpl.provideGsonBuilderProvider.get(), singletonCImpl.bARAuthenticatorProvider.get(), singletonCImpl.bARAuthorizationInterceptorProvider.get(), singletonCImpl.provideAuthApiProvider.get(), singletonCImpl.provideAccountManagerApiProvider.get(), singletonCImpl.provideZenlerenApiProvider.get(), singletonCImpl.provideSavedSearchesApiProvider.get(), singletonCImpl.provideListingApiProvider.get());

          case 10: // com.google.gson.GsonBuilder 
          // Built by the app module; the same GsonBuilder is shared by the network hub and the
          // Retrofit builder.
          return (T) BARAppModule_ProvideGsonBuilderFactory.provideGsonBuilder(singletonCImpl.bARAppModule);

          case 11: // nz.co.zenleren.property.network.interceptors.BARAuthenticator 
          // The Lazy is created over the DelegateFactory, so it stays valid even though the
          // delegate is installed after this provider; resolving it inside BARNetworkHub's
          // construction would re-enter the hub's own provider.
          return (T) new BARAuthenticator(singletonCImpl.bARApplicationModelProvider.get(), DoubleCheck.lazy(singletonCImpl.bARNetworkHubProvider));

          case 12: // nz.co.zenleren.property.network.interceptors.BARAuthorizationInterceptor 
          // Needs only the model.
          return (T) new BARAuthorizationInterceptor(singletonCImpl.bARApplicationModelProvider.get());

          case 13: // nz.co.zenleren.property.network.openapi.AuthApi 
          // Unlike ids 16 to 19, the AuthApi factory receives no authenticator and no interceptor,
          // only the shared OkHttp and Retrofit builders.
          return (T) BARAppModule_ProvideAuthApiFactory.provideAuthApi(singletonCImpl.bARAppModule, singletonCImpl.provideOkHttpClientBuilderProvider.get(), singletonCImpl.provideRetrofitBuilderProvider.get());

          case 14: // okhttp3.OkHttpClient.Builder 
          // Built by the app module with no further dependencies.
          return (T) BARAppModule_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(singletonCImpl.bARAppModule);

          case 15: // retrofit2.Retrofit.Builder 
          // The Retrofit builder receives the memoized GsonBuilder from id 10.
          return (T) BARAppModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(singletonCImpl.bARAppModule, singletonCImpl.provideGsonBuilderProvider.get());

          case 16: // nz.co.zenleren.property.network.openapi.AccountManagerApi 
          // Gets the shared builders plus the authenticator and the interceptor; ids 17 to 19 pass
          // the same four arguments to their own factories.
          return (T) BARAppModule_ProvideAccountManagerApiFactory.provideAccountManagerApi(singletonCImpl.bARAppModule, singletonCImpl.provideOkHttpClientBuilderProvider.get(), singletonCImpl.provideRetrofitBuilderProvider.get(), singletonCImpl.bARAuthenticatorProvider.get(), singletonCImpl.bARAuthorizationInterceptorProvider.get());

          case 17: // nz.co.zenleren.property.network.openapi.ZenlerenApi 
          // Same four shared arguments as the account manager API.
          return (T) BARAppModule_ProvideZenlerenApiFactory.provideZenlerenApi(singletonCImpl.bARAppModule, singletonCImpl.provideOkHttpClientBuilderProvider.get(), singletonCImpl.provideRetrofitBuilderProvider.get(), singletonCImpl.bARAuthenticatorProvider.get(), singletonCImpl.bARAuthorizationInterceptorProvider.get());

          case 18: // nz.co.zenleren.property.network.openapi.SavedSearchesApi 
          // Same four shared arguments.
          return (T) BARAppModule_ProvideSavedSearchesApiFactory.provideSavedSearchesApi(singletonCImpl.bARAppModule, singletonCImpl.provideOkHttpClientBuilderProvider.get(), singletonCImpl.provideRetrofitBuilderProvider.get(), singletonCImpl.bARAuthenticatorProvider.get(), singletonCImpl.bARAuthorizationInterceptorProvider.get());

          case 19: // nz.co.zenleren.property.network.openapi.ListingApi 
          // Same four shared arguments; each API is memoized, so its factory runs at most once per
          // graph.
          return (T) BARAppModule_ProvideListingApiFactory.provideListingApi(singletonCImpl.bARAppModule, singletonCImpl.provideOkHttpClientBuilderProvider.get(), singletonCImpl.provideRetrofitBuilderProvider.get(), singletonCImpl.bARAuthenticatorProvider.get(), singletonCImpl.bARAuthorizationInterceptorProvider.get());

          case 20: // nz.co.zenleren.property.hub.BARResourceHub 
          // Needs only the application Context.
          return (T) new BARResourceHub(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // nz.co.zenleren.property.hub.BARBaseApplicationHub 
          // Built directly from the network hub and the model, the same instances passed to
          // BARApplicationHub in case 8, so both hubs share network and model state.
          return (T) new BARBaseApplicationHub(singletonCImpl.bARNetworkHubProvider.get(), singletonCImpl.bARApplicationModelProvider.get());

          // Reached only when a provider was created with an id outside 0 to 21.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
