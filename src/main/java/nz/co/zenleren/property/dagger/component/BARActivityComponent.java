/*
 * Declares a Dagger subcomponent scoped with ActivityScope, which
 * BARAppComponent.newActivityComponent builds from a BARActivityModule instance. The subcomponent
 * can resolve the module's bindings and every binding of the parent application graph. Each void
 * inject method is a members-injection method: the generated implementation fills the @Inject
 * fields and methods of the argument from that combined graph. Bindings marked ActivityScope are
 * created once per subcomponent instance and reused for every object injected through that
 * instance, while a newly built subcomponent starts with fresh ones.
 */
package nz.co.zenleren.property.dagger.component;

import dagger.Subcomponent;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.dagger.BARActivityModule;
import nz.co.zenleren.property.ui.BARAddRegistrationActivity;
import nz.co.zenleren.property.ui.BARAppLinkActivity;
import nz.co.zenleren.property.ui.BARAutoCompleteActivity;
import nz.co.zenleren.property.ui.BARAutoCompleteSingleTypeActivity;
import nz.co.zenleren.property.ui.BARBranchActivity;
import nz.co.zenleren.property.ui.BARBrowseRegionsActivity;
import nz.co.zenleren.property.ui.BARBrowseSuburbsActivity;
import nz.co.zenleren.property.ui.BARCommissionCalculatorActivity;
import nz.co.zenleren.property.ui.BARCommissionReferenceGuideActivity;
import nz.co.zenleren.property.ui.BAREditSavedSearchActivity;
import nz.co.zenleren.property.ui.BAREnterPinActivity;
import nz.co.zenleren.property.ui.BARHomeActivity;
import nz.co.zenleren.property.ui.BARHomeTabletActivity;
import nz.co.zenleren.property.ui.BARInfoActivity;
import nz.co.zenleren.property.ui.BARListingActivity;
import nz.co.zenleren.property.ui.BARListingLocationActivity;
import nz.co.zenleren.property.ui.BARListingVirtualTourActivity;
import nz.co.zenleren.property.ui.BARReinzListingActivity;
import nz.co.zenleren.property.ui.BARSaveSearchActivity;
import nz.co.zenleren.property.ui.BARSavedPropertiesActivity;
import nz.co.zenleren.property.ui.BARSavedSearchesActivity;
import nz.co.zenleren.property.ui.BARSearchActivity;
import nz.co.zenleren.property.ui.BARSelectFurnishedOptionActivity;
import nz.co.zenleren.property.ui.BARSelectLandUsesActivity;
import nz.co.zenleren.property.ui.BARSelectPropertyTypesActivity;
import nz.co.zenleren.property.ui.BARSelectSearchFiltersActivity;
import nz.co.zenleren.property.ui.BARSetPinActivity;
import nz.co.zenleren.property.ui.BARSigninActivity;
import nz.co.zenleren.property.ui.BARSplashActivity;
import nz.co.zenleren.property.ui.BARStaffActivity;
import nz.co.zenleren.property.ui.BARStreetViewActivity;
import nz.co.zenleren.property.ui.BARUserDetailsActivity;
import nz.co.zenleren.property.ui.BARViewDocumentActivity;
import nz.co.zenleren.property.ui.BARViewPhotosActivity;
import nz.co.zenleren.property.ui.BARViewPhotosGridActivity;
import nz.co.zenleren.property.ui.branch.BARBranchFragment;
import nz.co.zenleren.property.ui.commission.BARCommissionCalculatorFragment;
import nz.co.zenleren.property.ui.dialog.BARWhatsNewDialog;
import nz.co.zenleren.property.ui.home.BARInfoFragment;
import nz.co.zenleren.property.ui.home.BARListingsFragment;
import nz.co.zenleren.property.ui.home.adapter.BARListingAdapter;
import nz.co.zenleren.property.ui.listing.BARListingFragment;
import nz.co.zenleren.property.ui.listing.BARListingLocationFragment;
import nz.co.zenleren.property.ui.listing.BARListingVirtualTourFragment;
import nz.co.zenleren.property.ui.listing.BARLockedListingDetailsFragment;
import nz.co.zenleren.property.ui.listing.BARLockedListingDocumentsFragment;
import nz.co.zenleren.property.ui.listing.BARLockedListingLockBoxFragment;
import nz.co.zenleren.property.ui.listing.BARLockedListingRegistrationsFragment;
import nz.co.zenleren.property.ui.listing.dialog.BARShareEmailConfirmationDialog;
import nz.co.zenleren.property.ui.listing.registration.BARAddRegistrationFragment;
import nz.co.zenleren.property.ui.listing.reinz.BARReinzListingFragment;
import nz.co.zenleren.property.ui.map.BARListingsClusterFragment;
import nz.co.zenleren.property.ui.map.BARMapFragment;
import nz.co.zenleren.property.ui.map.BARMapOptionsFragment;
import nz.co.zenleren.property.ui.map.BARMapSimpleOptionsFragment;
import nz.co.zenleren.property.ui.search.BARAutoCompleteAdapter;
import nz.co.zenleren.property.ui.search.BARAutoCompleteForSingleTypeFragment;
import nz.co.zenleren.property.ui.search.BARAutoCompleteFragment;
import nz.co.zenleren.property.ui.search.BARBrowseRegionsFragment;
import nz.co.zenleren.property.ui.search.BARBrowseSuburbsFragment;
import nz.co.zenleren.property.ui.search.BARLandUseSelectionFragment;
import nz.co.zenleren.property.ui.search.BARPropertyTypeSelectionFragment;
import nz.co.zenleren.property.ui.search.BARSearchFilterSelectionFragment;
import nz.co.zenleren.property.ui.search.BARSearchFragment;
import nz.co.zenleren.property.ui.search.BARSelectFurnishedOptionFragment;
import nz.co.zenleren.property.ui.signin.BAREnterPinFragment;
import nz.co.zenleren.property.ui.signin.BARSetPinFragment;
import nz.co.zenleren.property.ui.splash.BARSplashFragment;
import nz.co.zenleren.property.ui.staff.BARStaffFragment;
import nz.co.zenleren.property.ui.user.BARSavedPropertiesAdapter;
import nz.co.zenleren.property.ui.user.BARUserEditSavedSearchFragment;
import nz.co.zenleren.property.ui.user.BARUserSaveSearchFragment;
import nz.co.zenleren.property.ui.user.BARUserSavedPropertiesFragment;
import nz.co.zenleren.property.ui.user.BARUserSavedSearchesFragment;
import nz.co.zenleren.property.ui.userdetails.BARUserDetailsFragment;
import nz.co.zenleren.property.widget.BARMapPopupView;

/**
 * Dagger component that associates activity modules with Dagger injectors for that module. All Dagger injectors from an activity and associated fragments, services, etc. should go
 * here.
 */
@BARActivityComponent.ActivityScope
@Subcomponent(
        modules = {
                BARActivityModule.class
        }
)
public interface BARActivityComponent {

    /**
     * A scoping annotation to permit activity dependencies to be scoped to the lifetime of the activity.
     */
    @Scope
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface ActivityScope {
    }

    // Standard

    void inject(BARApplicationModel obj);

    // Dagger injects only the members visible through the parameter's declared type. Each concrete
    // class with its own @Inject fields or methods therefore needs its own overload here. A
    // subclass passed to its parent's overload would have its own fields left unset.
    void inject(BARAddRegistrationActivity obj);

    void inject(BARAppLinkActivity obj);

    void inject(BARAutoCompleteActivity obj);

    void inject(BARAutoCompleteSingleTypeActivity obj);

    // Java chooses among these overloads at compile time from the argument's static type. Calling
    // inject(this) inside a shared base class binds to an overload for the base type, or fails to
    // compile if none exists, rather than to the runtime class's overload.
    void inject(BARBranchActivity obj);

    void inject(BARBrowseRegionsActivity obj);

    void inject(BARBrowseSuburbsActivity obj);

    void inject(BARCommissionCalculatorActivity obj);

    void inject(BARCommissionReferenceGuideActivity obj);

    void inject(BAREditSavedSearchActivity obj);

    void inject(BAREnterPinActivity obj);

    // Adding an overload is checked when Dagger generates the component. Every @Inject member of
    // the new type must be satisfiable from BARActivityModule or the parent graph, or generation
    // fails with a missing-binding error.
    void inject(BARHomeActivity obj);

    void inject(BARHomeTabletActivity obj);

    void inject(BARInfoActivity obj);

    void inject(BARListingActivity obj);

    void inject(BARListingLocationActivity obj);

    void inject(BARListingVirtualTourActivity obj);

    void inject(BARReinzListingActivity obj);

    void inject(BARSaveSearchActivity obj);

    void inject(BARSavedPropertiesActivity obj);

    void inject(BARSavedSearchesActivity obj);

    // A BARActivityModule binding annotated ActivityScope yields one instance per component
    // instance. An unscoped binding yields a new object for each request, even within a single
    // inject call.
    void inject(BARSearchActivity obj);

    void inject(BARSelectFurnishedOptionActivity obj);

    void inject(BARSelectLandUsesActivity obj);

    void inject(BARSelectPropertyTypesActivity obj);

    void inject(BARSelectSearchFiltersActivity obj);

    void inject(BARSetPinActivity obj);

    void inject(BARSigninActivity obj);

    void inject(BARSplashActivity obj);

    void inject(BARStaffActivity obj);

    void inject(BARStreetViewActivity obj);

    void inject(BARUserDetailsActivity obj);

    void inject(BARViewDocumentActivity obj);

    void inject(BARViewPhotosActivity obj);

    // Members injection only fills an object that already exists and never constructs the
    // argument. Callers must pass a constructed instance and read injected fields only after the
    // call returns.
    void inject(BARViewPhotosGridActivity obj);

    // Fragments

    void inject(BARBranchFragment obj);

    // Fragments use the same component type as activities. A fragment gets the same ActivityScope
    // objects as its host only when injected through the very component instance that injected the
    // host.
    void inject(BARCommissionCalculatorFragment obj);

    void inject(BARWhatsNewDialog obj);

    void inject(BARInfoFragment obj);

    void inject(BARListingsFragment obj);

    // Adapters are plain objects, but injection works the same way: construct the adapter first,
    // then pass it in before using its injected fields.
    void inject(BARListingAdapter obj);

    void inject(BARListingFragment obj);

    void inject(BARListingLocationFragment obj);

    void inject(BARListingVirtualTourFragment obj);

    void inject(BARLockedListingDetailsFragment obj);

    void inject(BARLockedListingDocumentsFragment obj);

    void inject(BARLockedListingLockBoxFragment obj);

    void inject(BARLockedListingRegistrationsFragment obj);

    void inject(BARShareEmailConfirmationDialog obj);

    void inject(BARAddRegistrationFragment obj);

    void inject(BARReinzListingFragment obj);

    void inject(BARListingsClusterFragment obj);

    void inject(BARMapFragment obj);

    void inject(BARMapOptionsFragment obj);

    void inject(BARMapSimpleOptionsFragment obj);

    void inject(BARAutoCompleteAdapter obj);

    void inject(BARAutoCompleteForSingleTypeFragment obj);

    void inject(BARAutoCompleteFragment obj);

    void inject(BARBrowseRegionsFragment obj);

    void inject(BARBrowseSuburbsFragment obj);

    void inject(BARLandUseSelectionFragment obj);

    void inject(BARPropertyTypeSelectionFragment obj);

    void inject(BARSearchFilterSelectionFragment obj);

    // ActivityScope is a different scope from the parent's ApplicationScope. Bindings annotated
    // ActivityScope may therefore only be installed in this subcomponent's modules, and Dagger
    // rejects them in BARAppModule during generation.
    void inject(BARSearchFragment obj);

    void inject(BARSelectFurnishedOptionFragment obj);

    void inject(BAREnterPinFragment obj);

    void inject(BARSetPinFragment obj);

    void inject(BARSplashFragment obj);

    void inject(BARStaffFragment obj);

    void inject(BARSavedPropertiesAdapter obj);

    void inject(BARUserEditSavedSearchFragment obj);

    void inject(BARUserSaveSearchFragment obj);

    void inject(BARUserSavedPropertiesFragment obj);

    void inject(BARUserSavedSearchesFragment obj);

    // Types injected here can receive any binding of the parent graph, not only the values the
    // parent exposes through its getter methods, because a subcomponent inherits the parent's full
    // binding set.
    void inject(BARUserDetailsFragment obj);

    // Views

    void inject(BARMapPopupView obj);
}
