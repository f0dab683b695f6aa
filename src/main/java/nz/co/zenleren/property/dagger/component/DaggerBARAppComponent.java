/*
 * Hands one shared set of application objects (event bus, application model, hubs, serializers,
 * converters) to the application, the hubs, screens, adapters and dialogs that ask for them.
 * Builder takes the one required BARAppModule, and the private constructor runs initialize, which
 * wraps every module factory in DoubleCheck so each kind of object is built at most once per
 * component, on its first get. The inject overloads, getters and the nested activity component
 * then all read those same provider fields. A BARNetworkHub and the event bus, for example,
 * resolve to one cached instance no matter which screen or hub asks. Each inject helper sets
 * fields by calling the matching MembersInjector in a fixed order and returns the instance it was
 * given. Field setting is in place, so callers keep using their own reference.
 */
package nz.co.zenleren.property.dagger.component;

import android.content.Context;
import android.print.PdfConverter;
import android.print.PdfConverter_MembersInjector;

import com.google.gson.GsonBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nz.co.zenleren.property.core.BARApplication;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARApplication_MembersInjector;
import nz.co.zenleren.property.dagger.BARActivityModule;
import nz.co.zenleren.property.dagger.BARAppModule;
import nz.co.zenleren.property.dagger.BARAppModule_ProvideApplicationHubFactory;
import nz.co.zenleren.property.dagger.BARAppModule_ProvideApplicationModelFactory;
import nz.co.zenleren.property.dagger.BARAppModule_ProvideCsvListingSerializerFactory;
import nz.co.zenleren.property.dagger.BARAppModule_ProvideEventBusFactory;
import nz.co.zenleren.property.dagger.BARAppModule_ProvideEventBusTicketMasterFactory;
import nz.co.zenleren.property.dagger.BARAppModule_ProvideFileHubFactory;
import nz.co.zenleren.property.dagger.BARAppModule_ProvideGsonBuilderFactory;
import nz.co.zenleren.property.dagger.BARAppModule_ProvideNetworkHubFactory;
import nz.co.zenleren.property.dagger.BARAppModule_ProvidePdfConverterFactory;
import nz.co.zenleren.property.dagger.BARAppModule_ProvideReourceHubFactory;
import nz.co.zenleren.property.dagger.BARAppModule_ProvideWithdrawnAuthenticatorFactory;
import nz.co.zenleren.property.dagger.BARAppModule_ProvidesContextFactory;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.hub.BARBaseApplicationHub_MembersInjector;
import nz.co.zenleren.property.hub.BARFileHub;
import nz.co.zenleren.property.hub.BARFileHub_MembersInjector;
import nz.co.zenleren.property.hub.BARNetworkHub;
import nz.co.zenleren.property.hub.BARNetworkHub_AccessTokenAuthenticator_MembersInjector;
import nz.co.zenleren.property.hub.BARNetworkHub_MembersInjector;
import nz.co.zenleren.property.hub.BARResourceHub;
import nz.co.zenleren.property.hub.file.BARCsvListingSerializer;
import nz.co.zenleren.property.hub.file.BARCsvListingSerializer_MembersInjector;
import nz.co.zenleren.property.network.authenticator.BARWithdrawnAuthenticator;
import nz.co.zenleren.property.network.authenticator.BARWithdrawnAuthenticator_MembersInjector;
import nz.co.zenleren.property.ui.BARAddRegistrationActivity;
import nz.co.zenleren.property.ui.BARAddRegistrationActivity_MembersInjector;
import nz.co.zenleren.property.ui.BARAppLinkActivity;
import nz.co.zenleren.property.ui.BARAppLinkActivity_MembersInjector;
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
import nz.co.zenleren.property.ui.home.adapter.BARListingAdapter;
import nz.co.zenleren.property.ui.home.adapter.BARListingAdapter_MembersInjector;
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
import nz.co.zenleren.property.ui.map.BARListingsClusterFragment;
import nz.co.zenleren.property.ui.map.BARListingsClusterFragment_MembersInjector;
import nz.co.zenleren.property.ui.map.BARMapFragment;
import nz.co.zenleren.property.ui.map.BARMapFragment_MembersInjector;
import nz.co.zenleren.property.ui.map.BARMapOptionsFragment;
import nz.co.zenleren.property.ui.map.BARMapSimpleOptionsFragment;
import nz.co.zenleren.property.ui.search.BARAutoCompleteAdapter;
import nz.co.zenleren.property.ui.search.BARAutoCompleteAdapter_MembersInjector;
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
import nz.co.zenleren.property.ui.search.BARSearchFilterSelectionFragment;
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
import nz.co.zenleren.property.ui.user.BARSavedPropertiesAdapter;
import nz.co.zenleren.property.ui.user.BARSavedPropertiesAdapter_MembersInjector;
import nz.co.zenleren.property.ui.user.BARUserEditSavedSearchFragment;
import nz.co.zenleren.property.ui.user.BARUserEditSavedSearchFragment_MembersInjector;
import nz.co.zenleren.property.ui.user.BARUserSaveSearchFragment;
import nz.co.zenleren.property.ui.user.BARUserSaveSearchFragment_MembersInjector;
import nz.co.zenleren.property.ui.user.BARUserSavedPropertiesFragment;
import nz.co.zenleren.property.ui.user.BARUserSavedPropertiesFragment_MembersInjector;
import nz.co.zenleren.property.ui.user.BARUserSavedSearchesFragment;
import nz.co.zenleren.property.ui.user.BARUserSavedSearchesFragment_MembersInjector;
import nz.co.zenleren.property.ui.userdetails.BARUserDetailsFragment;
import nz.co.zenleren.property.widget.BARMapPopupView;
import nz.co.zenleren.property.widget.BARMapPopupView_MembersInjector;
import nz.co.meldavia.android.eventbus.ticket.callbacks.JSAEventBusTicketMaster;

public final class DaggerBARAppComponent implements BARAppComponent {
    /**
     * Every provider field below is assigned exactly once in initialize and wraps a module factory
     * in DoubleCheck. The first get runs that factory and caches the result, and every later get
     * on the same field returns that cached object. Two injectors reading this field therefore
     * share one application model for the life of this component.
     */
    private Provider<BARApplicationModel> provideApplicationModelProvider;
    /**
     * Unlike the other factories, this one is created with the module plus
     * provideEventBusProvider. Whatever bus it draws on comes from the same cached provider that
     * getEventBus reads.
     */
    private Provider<JSAEventBusTicketMaster> provideEventBusTicketMasterProvider;
    private Provider<EventBus> provideEventBusProvider;
    /**
     * Read eagerly only by injectBARBaseApplicationHub. The hub's own fields arrive through
     * inject(BARNetworkHub), not through this provider's factory, which is created from the module
     * alone.
     */
    private Provider<BARNetworkHub> provideNetworkHubProvider;
    private Provider<GsonBuilder> provideGsonBuilderProvider;
    /**
     * Resolved eagerly when a BARNetworkHub is injected. The authenticator's own dependencies are
     * Lazy handles set by injectBARWithdrawnAuthenticator, so creating it does not force the
     * application model or hub to exist.
     */
    private Provider<BARWithdrawnAuthenticator> provideWithdrawnAuthenticatorProvider;
    /**
     * Shared context handed to the file hub, the CSV listing serializer and the PDF converter.
     * Each of those three receives the same cached object from this field.
     */
    private Provider<Context> providesContextProvider;
    private Provider<BARCsvListingSerializer> provideCsvListingSerializerProvider;
    private Provider<PdfConverter> providePdfConverterProvider;
    /**
     * Read eagerly by many screen, fragment and dialog injectors in the activity component. The
     * withdrawn authenticator wraps it in a Lazy instead, so it is built only when first needed.
     */
    private Provider<BARApplicationHub> provideApplicationHubProvider;
    /**
     * The getter getResourceHub is the one reader of this field in this component. No injector
     * here hands the resource hub to any object.
     */
    private Provider<BARResourceHub> provideReourceHubProvider;
    /**
     * Read only by the BARListingActivity and BARListingsFragment injectors, so the file hub is
     * built no earlier than the first of those two injections or a call that resolves it some
     * other way.
     */
    private Provider<BARFileHub> provideFileHubProvider;

    /**
     * Private, so the only way in is Builder.build. That method has already checked the module, so
     * initialize never sees a null module.
     */
    private DaggerBARAppComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a fresh Builder. Two components built from separate builders keep separate
     * caches: they would hand out two different EventBus objects and two application models.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only wraps factories; no module method runs here, because DoubleCheck defers the factory
     * call until the first get. An exception from a module method therefore surfaces at the first
     * injection or getter that needs it, not during build.
     */
    private void initialize(final Builder builder) {

        // The most widely read provider: almost every injector below pulls the application model
        // from here, so all of them receive the object cached on the first get.
        this.provideApplicationModelProvider = DoubleCheck.provider(BARAppModule_ProvideApplicationModelFactory.create(builder.bARAppModule));

        // the ticket master depends on the event bus provider, so it is created first
        this.provideEventBusProvider = DoubleCheck.provider(BARAppModule_ProvideEventBusFactory.create(builder.bARAppModule));

        // Hands over the provider object itself rather than a resolved EventBus, so wiring the
        // ticket master here still creates no bus. The event bus field must already be assigned at
        // this point, or the factory would receive null.
        this.provideEventBusTicketMasterProvider = DoubleCheck.provider(BARAppModule_ProvideEventBusTicketMasterFactory.create(builder.bARAppModule, this.provideEventBusProvider));

        // Created from the module alone, like the remaining factories in this method. None of them
        // depends on another provider field, so their relative order is free; only the
        // bus-before-ticket-master order above matters.
        this.provideNetworkHubProvider = DoubleCheck.provider(BARAppModule_ProvideNetworkHubFactory.create(builder.bARAppModule));

        this.provideGsonBuilderProvider = DoubleCheck.provider(BARAppModule_ProvideGsonBuilderFactory.create(builder.bARAppModule));

        this.provideWithdrawnAuthenticatorProvider = DoubleCheck.provider(BARAppModule_ProvideWithdrawnAuthenticatorFactory.create(builder.bARAppModule));

        // Wrapped like the rest, so the file hub, the CSV serializer and the PDF converter each
        // receive the same context object, whichever of them is injected first.
        this.providesContextProvider = DoubleCheck.provider(BARAppModule_ProvidesContextFactory.create(builder.bARAppModule));

        this.provideCsvListingSerializerProvider = DoubleCheck.provider(BARAppModule_ProvideCsvListingSerializerFactory.create(builder.bARAppModule));

        this.providePdfConverterProvider = DoubleCheck.provider(BARAppModule_ProvidePdfConverterFactory.create(builder.bARAppModule));

        // The application hub provider must be assigned before any injector or Lazy handle reads
        // it. Because initialize runs in the constructor, that holds for every call made on a
        // built component.
        this.provideApplicationHubProvider = DoubleCheck.provider(BARAppModule_ProvideApplicationHubFactory.create(builder.bARAppModule));

        this.provideReourceHubProvider = DoubleCheck.provider(BARAppModule_ProvideReourceHubFactory.create(builder.bARAppModule));

        this.provideFileHubProvider = DoubleCheck.provider(BARAppModule_ProvideFileHubFactory.create(builder.bARAppModule));
    }

    /**
     * Entry point for the application object. It fills fields in place, and the instance returned
     * by the private helper is dropped because the caller already holds it.
     */
    @Override
    public void inject(BARApplication application) {
        injectBARApplication(application);
    }

    /**
     * Injects a base hub's ticket master, network hub and application model. Calling it twice on
     * the same object sets the same cached instances again, since every provider returns its
     * cached value.
     */
    @Override
    public void inject(BARBaseApplicationHub barBaseApplicationHub) {
        injectBARBaseApplicationHub(barBaseApplicationHub);
    }

    /**
     * Gives a network hub its Gson builder, application model and withdrawn authenticator. This
     * resolves the authenticator eagerly; the authenticator's own dependencies stay lazy.
     */
    @Override
    public void inject(BARNetworkHub barNetworkHub) {
        injectBARNetworkHub(barNetworkHub);
    }

    /**
     * Gives a file hub its context, CSV serializer, application model and PDF converter. A file
     * hub obtained from provideFileHubProvider has these set only if this method is called on it.
     */
    @Override
    public void inject(BARFileHub barFileHub) {
        injectBARFileHub(barFileHub);
    }

    /**
     * Gives a CSV listing serializer its context and application model. Its provider's factory is
     * created from the module alone, so these fields reach a serializer through this call.
     */
    @Override
    public void inject(BARCsvListingSerializer barCsvListingSerializer) {
        injectBARCsvListingSerializer(barCsvListingSerializer);
    }

    /**
     * Sets only the context of a PdfConverter. It shares the cached context that the file hub and
     * CSV serializer also receive.
     */
    @Override
    public void inject(PdfConverter pdfConverter) {
        injectPdfConverter(pdfConverter);
    }

    /**
     * For the nested authenticator of the network hub. It receives a Lazy application model, so
     * injecting it does not create the model.
     */
    @Override
    public void inject(BARNetworkHub.AccessTokenAuthenticator accessTokenAuthenticator) {
        injectAccessTokenAuthenticator(accessTokenAuthenticator);
    }

    /**
     * Gives the withdrawn authenticator Lazy handles to the model and the application hub. Neither
     * object is created by this call.
     */
    @Override
    public void inject(BARWithdrawnAuthenticator barWithdrawnAuthenticator) {
        injectBARWithdrawnAuthenticator(barWithdrawnAuthenticator);
    }

    /**
     * The first call anywhere builds the application hub through the module; later calls, and
     * every injector reading the same field, get that same object.
     */
    @Override
    public BARApplicationHub getApplicationHub() {
        return provideApplicationHubProvider.get();
    }

    /**
     * Reads the provider named provideReourceHubProvider. The first call builds the resource hub,
     * and the result is cached for this component.
     */
    @Override
    public BARResourceHub getResourceHub() {
        return provideReourceHubProvider.get();
    }

    /**
     * Returns the same model object that the injectors and Lazy handles hand out. For example,
     * after injectBARApplication's Lazy is read, this getter returns that exact instance.
     */
    @Override
    public BARApplicationModel getApplicationModel() {
        return provideApplicationModelProvider.get();
    }

    /**
     * Returns the cached bus. A screen injected through an activity component and a caller of this
     * getter see the same EventBus, so events posted on one reach subscribers registered on the
     * other.
     */
    @Override
    public EventBus getEventBus() {
        return provideEventBusProvider.get();
    }

    /**
     * Throws NullPointerException through Preconditions.checkNotNull when given null. Each call
     * builds a new activity component object, but all of them read this component's provider
     * fields, so two activity components still share one EventBus and one application model.
     */
    @Override
    public BARActivityComponent newActivityComponent(BARActivityModule barActivityModule) {
        Preconditions.checkNotNull(barActivityModule);
        return new BARActivityComponentImpl(barActivityModule);
    }

    /**
     * Stores a Lazy rather than the model, so injecting the application does not run the model
     * factory. The first get on that Lazy builds and caches the model through
     * provideApplicationModelProvider, and later reads, the getter included, return that same
     * instance.
     */
    private BARApplication injectBARApplication(BARApplication instance) {
        BARApplication_MembersInjector.injectMApplicationModelLazy(instance, DoubleCheck.lazy(provideApplicationModelProvider));
        return instance;
    }

    /**
     * Sets the fields in this order: ticket master, network hub, model. If one get throws, the
     * fields before it stay set and those after it stay unset. The ticket master get is the first
     * to touch the event bus provider when nothing else has.
     */
    private BARBaseApplicationHub injectBARBaseApplicationHub(BARBaseApplicationHub instance) {
        BARBaseApplicationHub_MembersInjector.injectMTicketMaster(instance, provideEventBusTicketMasterProvider.get());
        BARBaseApplicationHub_MembersInjector.injectMNetworkHub(instance, provideNetworkHubProvider.get());
        BARBaseApplicationHub_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
        return instance;
    }

    /**
     * The authenticator get at the end builds the withdrawn authenticator if it does not exist
     * yet. That authenticator only needs Lazy handles, so this injection does not in turn require
     * the application hub.
     */
    private BARNetworkHub injectBARNetworkHub(BARNetworkHub instance) {
        BARNetworkHub_MembersInjector.injectMGsonBuilder(instance, provideGsonBuilderProvider.get());
        BARNetworkHub_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
        BARNetworkHub_MembersInjector.injectMWithdrawnAuthenticator(instance, provideWithdrawnAuthenticatorProvider.get());
        return instance;
    }

    /**
     * The four gets run in order: context, CSV serializer, model, PDF converter. The first file
     * hub injection may build several of these objects, each cached afterwards for every other
     * consumer.
     */
    private BARFileHub injectBARFileHub(BARFileHub instance) {
        BARFileHub_MembersInjector.injectMContext(instance, providesContextProvider.get());
        BARFileHub_MembersInjector.injectMCsvListingSerializer(instance, provideCsvListingSerializerProvider.get());
        BARFileHub_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
        BARFileHub_MembersInjector.injectMPdfConverter(instance, providePdfConverterProvider.get());
        return instance;
    }

    /**
     * Context is set before the model. Both come from the same cached providers that the file hub
     * reads, so a serializer and its file hub see the same context and model objects.
     */
    private BARCsvListingSerializer injectBARCsvListingSerializer(BARCsvListingSerializer instance) {
        BARCsvListingSerializer_MembersInjector.injectMContext(instance, providesContextProvider.get());
        BARCsvListingSerializer_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
        return instance;
    }

    /**
     * The single field set here is the shared context. The converter handed to file hubs comes
     * from providePdfConverterProvider, whose factory is created from the module alone.
     */
    private PdfConverter injectPdfConverter(PdfConverter instance) {
        PdfConverter_MembersInjector.injectMContext(instance, providesContextProvider.get());
        return instance;
    }

    /**
     * Hands over a Lazy instead of the model. The authenticator resolves the model on its first
     * get, which returns the instance provideApplicationModelProvider caches.
     */
    private BARNetworkHub.AccessTokenAuthenticator injectAccessTokenAuthenticator(BARNetworkHub.AccessTokenAuthenticator instance) {
        BARNetworkHub_AccessTokenAuthenticator_MembersInjector.injectMApplicationModel(instance, DoubleCheck.lazy(provideApplicationModelProvider));
        return instance;
    }

    /**
     * Both handles are Lazy. After this call, no model or hub exists until the authenticator reads
     * one; reading the hub then yields the same object getApplicationHub returns. This keeps the
     * authenticator usable even when it is built while the network hub is being injected.
     */
    private BARWithdrawnAuthenticator injectBARWithdrawnAuthenticator(BARWithdrawnAuthenticator instance) {
        BARWithdrawnAuthenticator_MembersInjector.injectMApplicationModelLazy(instance, DoubleCheck.lazy(provideApplicationModelProvider));
        BARWithdrawnAuthenticator_MembersInjector.injectMApplicationHubLazy(instance, DoubleCheck.lazy(provideApplicationHubProvider));
        return instance;
    }

    /**
     * Collects the one module the component needs before build. A builder with no module set
     * cannot produce a component.
     */
    public static final class Builder {
        /**
         * Stays null until bARAppModule(...) is called. build checks it, so initialize never reads
         * a null module.
         */
        private BARAppModule bARAppModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming BARAppModule when the module was never set. Calling
         * build twice on one builder gives two components that share the module object but keep
         * separate cached instances.
         */
        public BARAppComponent build() {
            Preconditions.checkBuilderRequirement(bARAppModule, BARAppModule.class);
            return new DaggerBARAppComponent(this);
        }

        /**
         * Fails at once with NullPointerException on null instead of later in build. A second call
         * replaces the earlier module, and returning this allows chaining with build.
         */
        public Builder bARAppModule(BARAppModule bARAppModule) {
            this.bARAppModule = Preconditions.checkNotNull(bARAppModule);
            return this;
        }
    }

    /**
     * Declared as an inner class, so every injector in it reads the enclosing component's provider
     * fields directly. The objects it hands to screens are therefore the same ones the hubs and
     * getters hand out.
     */
    private final class BARActivityComponentImpl implements BARActivityComponent {
        private BARActivityComponentImpl(BARActivityModule barActivityModule) {
        }

        /**
         * Each inject overload in this class forwards to a private helper that fills fields in
         * place. The returned instance is dropped because the caller already holds it.
         */
        @Override
        public void inject(BARSplashActivity barSplashActivity) {
            injectBARSplashActivity(barSplashActivity);
        }

        @Override
        public void inject(BARHomeActivity barHomeActivity) {
            injectBARHomeActivity(barHomeActivity);
        }

        @Override
        public void inject(BARListingActivity barListingActivity) {
            injectBARListingActivity(barListingActivity);
        }

        @Override
        public void inject(BARListingLocationActivity barListingLocationActivity) {
            injectBARListingLocationActivity(barListingLocationActivity);
        }

        @Override
        public void inject(BARStaffActivity barStaffActivity) {
            injectBARStaffActivity(barStaffActivity);
        }

        @Override
        public void inject(BARBranchActivity barBranchActivity) {
            injectBARBranchActivity(barBranchActivity);
        }

        @Override
        public void inject(BARAddRegistrationActivity barAddRegistrationActivity) {
            injectBARAddRegistrationActivity(barAddRegistrationActivity);
        }

        @Override
        public void inject(BARStreetViewActivity barStreetViewActivity) {
            injectBARStreetViewActivity(barStreetViewActivity);
        }

        @Override
        public void inject(BARSigninActivity barSigninActivity) {
            injectBARSigninActivity(barSigninActivity);
        }

        @Override
        public void inject(BARViewPhotosActivity barViewPhotosActivity) {
            injectBARViewPhotosActivity(barViewPhotosActivity);
        }

        @Override
        public void inject(BARViewPhotosGridActivity barViewPhotosGridActivity) {
            injectBARViewPhotosGridActivity(barViewPhotosGridActivity);
        }

        @Override
        public void inject(BARViewDocumentActivity barViewDocumentActivity) {
            injectBARViewDocumentActivity(barViewDocumentActivity);
        }

        @Override
        public void inject(BARListingVirtualTourActivity barListingVirtualTourActivity) {
            injectBARListingVirtualTourActivity(barListingVirtualTourActivity);
        }

        @Override
        public void inject(BARUserDetailsActivity barUserDetailsActivity) {
            injectBARUserDetailsActivity(barUserDetailsActivity);
        }

        @Override
        public void inject(BARSearchActivity barSearchActivity) {
            injectBARSearchActivity(barSearchActivity);
        }

        @Override
        public void inject(BAREditSavedSearchActivity barEditSavedSearchActivity) {
            injectBAREditSavedSearchActivity(barEditSavedSearchActivity);
        }

        @Override
        public void inject(BARInfoActivity barInfoActivity) {
            injectBARInfoActivity(barInfoActivity);
        }

        @Override
        public void inject(BARSelectPropertyTypesActivity barSelectPropertyTypesActivity) {
            injectBARSelectPropertyTypesActivity(barSelectPropertyTypesActivity);
        }

        @Override
        public void inject(BARSelectLandUsesActivity barSelectLandUsesActivity) {
            injectBARSelectLandUsesActivity(barSelectLandUsesActivity);
        }

        @Override
        public void inject(BARSelectFurnishedOptionActivity barSelectFurnishedOptionActivity) {
            injectBARSelectFurnishedOptionActivity(barSelectFurnishedOptionActivity);
        }

        @Override
        public void inject(BARSelectSearchFiltersActivity barSelectSearchFiltersActivity) {
            injectBARSelectSearchFiltersActivity(barSelectSearchFiltersActivity);
        }

        @Override
        public void inject(BARAutoCompleteSingleTypeActivity barAutoCompleteSingleTypeActivity) {
            injectBARAutoCompleteSingleTypeActivity(barAutoCompleteSingleTypeActivity);
        }

        @Override
        public void inject(BARAutoCompleteActivity barAutoCompleteActivity) {
            injectBARAutoCompleteActivity(barAutoCompleteActivity);
        }

        @Override
        public void inject(BARSaveSearchActivity barSaveSearchActivity) {
            injectBARSaveSearchActivity(barSaveSearchActivity);
        }

        @Override
        public void inject(BARBrowseRegionsActivity barBrowseRegionsActivity) {
            injectBARBrowseRegionsActivity(barBrowseRegionsActivity);
        }

        @Override
        public void inject(BARBrowseSuburbsActivity barBrowseSuburbsActivity) {
            injectBARBrowseSuburbsActivity(barBrowseSuburbsActivity);
        }

        @Override
        public void inject(BARSetPinActivity barSetPinActivity) {
            injectBARSetPinActivity(barSetPinActivity);
        }

        @Override
        public void inject(BAREnterPinActivity barEnterPinActivity) {
            injectBAREnterPinActivity(barEnterPinActivity);
        }

        @Override
        public void inject(BARAppLinkActivity barAppLinkActivity) {
            injectBARAppLinkActivity(barAppLinkActivity);
        }

        @Override
        public void inject(BARCommissionCalculatorActivity barCommissionCalculatorActivity) {
            injectBARCommissionCalculatorActivity(barCommissionCalculatorActivity);
        }

        @Override
        public void inject(BARHomeTabletActivity barHomeTabletActivity) {
            injectBARHomeTabletActivity(barHomeTabletActivity);
        }

        @Override
        public void inject(BARSavedSearchesActivity barSavedSearchesActivity) {
            injectBARSavedSearchesActivity(barSavedSearchesActivity);
        }

        @Override
        public void inject(BARReinzListingActivity barReinzListingActivity) {
            injectBARReinzListingActivity(barReinzListingActivity);
        }

        @Override
        public void inject(BARSavedPropertiesActivity barSavedPropertiesActivity) {
            injectBARSavedPropertiesActivity(barSavedPropertiesActivity);
        }

        @Override
        public void inject(BARCommissionReferenceGuideActivity barCommissionReferenceGuideActivity) {
            injectBARCommissionReferenceGuideActivity(barCommissionReferenceGuideActivity);
        }

        /**
         * Fragment overloads follow the same forwarding pattern. Most fragment helpers begin with
         * the shared BARFragment event bus field, though not all of them set it.
         */
        @Override
        public void inject(BARSplashFragment barSplashFragment) {
            injectBARSplashFragment(barSplashFragment);
        }

        @Override
        public void inject(BARMapFragment barMapFragment) {
            injectBARMapFragment(barMapFragment);
        }

        @Override
        public void inject(BARSearchFragment barSearchFragment) {
            injectBARSearchFragment(barSearchFragment);
        }

        @Override
        public void inject(BARPropertyTypeSelectionFragment barPropertyTypeSelectionFragment) {
            injectBARPropertyTypeSelectionFragment(barPropertyTypeSelectionFragment);
        }

        @Override
        public void inject(BARLandUseSelectionFragment barLandUseSelectionFragment) {
            injectBARLandUseSelectionFragment(barLandUseSelectionFragment);
        }

        @Override
        public void inject(BARSelectFurnishedOptionFragment barSelectFurnishedOptionFragment) {
            injectBARSelectFurnishedOptionFragment(barSelectFurnishedOptionFragment);
        }

        @Override
        public void inject(BARSearchFilterSelectionFragment barSearchFilterSelectionFragment) {
            injectBARSearchFilterSelectionFragment(barSearchFilterSelectionFragment);
        }

        @Override
        public void inject(BARAutoCompleteFragment barAutoCompleteFragment) {
            injectBARAutoCompleteFragment(barAutoCompleteFragment);
        }

        @Override
        public void inject(BARAutoCompleteForSingleTypeFragment barAutoCompleteForSingleTypeFragment) {
            injectBARAutoCompleteForSingleTypeFragment(barAutoCompleteForSingleTypeFragment);
        }

        @Override
        public void inject(BARListingsClusterFragment barListingsClusterFragment) {
            injectBARListingsClusterFragment(barListingsClusterFragment);
        }

        @Override
        public void inject(BARUserSavedPropertiesFragment barUserSavedPropertiesFragment) {
            injectBARUserSavedPropertiesFragment(barUserSavedPropertiesFragment);
        }

        @Override
        public void inject(BARUserSavedSearchesFragment barUserSavedSearchesFragment) {
            injectBARUserSavedSearchesFragment(barUserSavedSearchesFragment);
        }

        @Override
        public void inject(BARUserEditSavedSearchFragment barUserEditSavedSearchFragment) {
            injectBARUserEditSavedSearchFragment(barUserEditSavedSearchFragment);
        }

        @Override
        public void inject(BARListingsFragment barListingsFragment) {
            injectBARListingsFragment(barListingsFragment);
        }

        @Override
        public void inject(BARListingFragment barListingFragment) {
            injectBARListingFragment(barListingFragment);
        }

        @Override
        public void inject(BARListingLocationFragment barListingLocationFragment) {
            injectBARListingLocationFragment(barListingLocationFragment);
        }

        @Override
        public void inject(BARListingVirtualTourFragment barListingVirtualTourFragment) {
            injectBARListingVirtualTourFragment(barListingVirtualTourFragment);
        }

        @Override
        public void inject(BARStaffFragment barStaffFragment) {
            injectBARStaffFragment(barStaffFragment);
        }

        @Override
        public void inject(BARUserDetailsFragment barUserDetailsFragment) {
            injectBARUserDetailsFragment(barUserDetailsFragment);
        }

        @Override
        public void inject(BARBranchFragment barBranchFragment) {
            injectBARBranchFragment(barBranchFragment);
        }

        @Override
        public void inject(BARInfoFragment barInfoFragment) {
            injectBARInfoFragment(barInfoFragment);
        }

        @Override
        public void inject(BARLockedListingDetailsFragment barLockedListingDetailsFragment) {
            injectBARLockedListingDetailsFragment(barLockedListingDetailsFragment);
        }

        @Override
        public void inject(BARLockedListingRegistrationsFragment barLockedListingRegistrationsFragment) {
            injectBARLockedListingRegistrationsFragment(barLockedListingRegistrationsFragment);
        }

        @Override
        public void inject(BARLockedListingLockBoxFragment barLockedListingLockBoxFragment) {
            injectBARLockedListingLockBoxFragment(barLockedListingLockBoxFragment);
        }

        @Override
        public void inject(BARAddRegistrationFragment barAddRegistrationFragment) {
            injectBARAddRegistrationFragment(barAddRegistrationFragment);
        }

        @Override
        public void inject(BARUserSaveSearchFragment barUserSaveSearchFragment) {
            injectBARUserSaveSearchFragment(barUserSaveSearchFragment);
        }

        @Override
        public void inject(BARBrowseRegionsFragment barBrowseRegionsFragment) {
            injectBARBrowseRegionsFragment(barBrowseRegionsFragment);
        }

        @Override
        public void inject(BARBrowseSuburbsFragment barBrowseSuburbsFragment) {
            injectBARBrowseSuburbsFragment(barBrowseSuburbsFragment);
        }

        @Override
        public void inject(BARSetPinFragment barSetPinFragment) {
            injectBARSetPinFragment(barSetPinFragment);
        }

        @Override
        public void inject(BAREnterPinFragment barEnterPinFragment) {
            injectBAREnterPinFragment(barEnterPinFragment);
        }

        @Override
        public void inject(BARCommissionCalculatorFragment barCommissionCalculatorFragment) {
            injectBARCommissionCalculatorFragment(barCommissionCalculatorFragment);
        }

        @Override
        public void inject(BARReinzListingFragment barReinzListingFragment) {
            injectBARReinzListingFragment(barReinzListingFragment);
        }

        @Override
        public void inject(BARLockedListingDocumentsFragment barLockedListingDocumentsFragment) {
            injectBARLockedListingDocumentsFragment(barLockedListingDocumentsFragment);
        }

        @Override
        public void inject(BARMapOptionsFragment barMapOptionsFragment) {
        }

        @Override
        public void inject(BARMapSimpleOptionsFragment barMapSimpleOptionsFragment) {
        }

        /**
         * Adapter, popup view and dialog overloads inject only the model or hub fields that their
         * helpers list. None of them set an event bus.
         */
        @Override
        public void inject(BARSavedPropertiesAdapter barSavedPropertiesAdapter) {
            injectBARSavedPropertiesAdapter(barSavedPropertiesAdapter);
        }

        @Override
        public void inject(BARListingAdapter barListingAdapter) {
            injectBARListingAdapter(barListingAdapter);
        }

        @Override
        public void inject(BARAutoCompleteAdapter barAutoCompleteAdapter) {
            injectBARAutoCompleteAdapter(barAutoCompleteAdapter);
        }

        @Override
        public void inject(BARMapPopupView barMapPopupView) {
            injectBARMapPopupView(barMapPopupView);
        }

        @Override
        public void inject(BARShareEmailConfirmationDialog barShareEmailConfirmationDialog) {
            injectBARShareEmailConfirmationDialog(barShareEmailConfirmationDialog);
        }

        @Override
        public void inject(BARWhatsNewDialog barWhatsNewDialog) {
            injectBARWhatsNewDialog(barWhatsNewDialog);
        }

        @Override
        public void inject(BARApplicationModel barApplicationModel) {
        }

        /**
         * Every activity helper below begins with the two BARActivity_MembersInjector calls for
         * event bus and model, then sets the screen's own fields. Here the base and splash-level
         * model fields receive one object: the first get may build it, and the second returns the
         * cached copy.
         */
        private BARSplashActivity injectBARSplashActivity(BARSplashActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARSplashActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARSplashActivity_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            return instance;
        }

        /**
         * Makes four gets but hands over only two distinct objects. Both event bus fields receive
         * the same cached bus, and both model fields receive the same cached model.
         */
        private BARHomeActivity injectBARHomeActivity(BARHomeActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARHomeActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARHomeActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * The file hub get here is one of two places the file hub is resolved eagerly. If this
         * listing screen is the first to ask, this call builds it and may also build its context,
         * serializer and PDF converter when those are injected.
         */
        private BARListingActivity injectBARListingActivity(BARListingActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARListingActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARListingActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARListingActivity_MembersInjector.injectMFileHub(instance, provideFileHubProvider.get());
            return instance;
        }

        /**
         * The screen-level model field receives the same instance as the base field set just
         * before it.
         */
        private BARListingLocationActivity injectBARListingLocationActivity(BARListingLocationActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARListingLocationActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Sets only the base activity fields; no screen-specific injector is called for this
         * activity.
         */
        private BARStaffActivity injectBARStaffActivity(BARStaffActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Base fields first, then the branch screen's own model field, which gets the same cached
         * model.
         */
        private BARBranchActivity injectBARBranchActivity(BARBranchActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARBranchActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Both the base and the screen-level event bus fields receive one bus. The same holds for
         * both model fields.
         */
        private BARAddRegistrationActivity injectBARAddRegistrationActivity(BARAddRegistrationActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARAddRegistrationActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARAddRegistrationActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * The screen's own model field receives the model already handed to the base field.
         */
        private BARStreetViewActivity injectBARStreetViewActivity(BARStreetViewActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARStreetViewActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * The application hub is set before the screen's model field. If building the hub throws,
         * the model field stays unset while the base fields are already filled.
         */
        private BARSigninActivity injectBARSigninActivity(BARSigninActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARSigninActivity_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            BARSigninActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * One extra model field beyond the base pair; it shares the same cached instance.
         */
        private BARViewPhotosActivity injectBARViewPhotosActivity(BARViewPhotosActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARViewPhotosActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Mirrors the single-photo screen: base pair plus one model field, all drawn from the same
         * providers.
         */
        private BARViewPhotosGridActivity injectBARViewPhotosGridActivity(BARViewPhotosGridActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARViewPhotosGridActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Sets five fields from three providers: two buses, a hub and two models. The order is
         * bus, hub, model after the base pair.
         */
        private BARViewDocumentActivity injectBARViewDocumentActivity(BARViewDocumentActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARViewDocumentActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARViewDocumentActivity_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            BARViewDocumentActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Only the base pair is set for the virtual tour screen.
         */
        private BARListingVirtualTourActivity injectBARListingVirtualTourActivity(BARListingVirtualTourActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * The screen injector's setter is named injectApplicationModel rather than
         * injectMApplicationModel. It still receives the same cached model as the base field.
         */
        private BARUserDetailsActivity injectBARUserDetailsActivity(BARUserDetailsActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARUserDetailsActivity_MembersInjector.injectApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Here the screen's model is set before its event bus, the reverse of the base pair's
         * order; both objects are cached, so the order does not change which instances arrive.
         */
        private BARSearchActivity injectBARSearchActivity(BARSearchActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARSearchActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARSearchActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            return instance;
        }

        /**
         * Only the base pair; no screen-specific injector is called for this activity.
         */
        private BAREditSavedSearchActivity injectBAREditSavedSearchActivity(BAREditSavedSearchActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Only the base pair of fields is filled for this activity.
         */
        private BARInfoActivity injectBARInfoActivity(BARInfoActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Uses the injectApplicationModel setter form, again with the shared cached model.
         */
        private BARSelectPropertyTypesActivity injectBARSelectPropertyTypesActivity(BARSelectPropertyTypesActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARSelectPropertyTypesActivity_MembersInjector.injectApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Base pair plus one screen-level model field holding the same instance.
         */
        private BARSelectLandUsesActivity injectBARSelectLandUsesActivity(BARSelectLandUsesActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARSelectLandUsesActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * The furnished-option screen gets the base pair and one extra reference to the shared
         * model.
         */
        private BARSelectFurnishedOptionActivity injectBARSelectFurnishedOptionActivity(BARSelectFurnishedOptionActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARSelectFurnishedOptionActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Sets the filters screen's model through injectApplicationModel, after the base pair.
         */
        private BARSelectSearchFiltersActivity injectBARSelectSearchFiltersActivity(BARSelectSearchFiltersActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARSelectSearchFiltersActivity_MembersInjector.injectApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Single-type auto-complete screen: base pair plus one model field from the same provider.
         */
        private BARAutoCompleteSingleTypeActivity injectBARAutoCompleteSingleTypeActivity(BARAutoCompleteSingleTypeActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARAutoCompleteSingleTypeActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Base pair plus one model field, matching the single-type screen.
         */
        private BARAutoCompleteActivity injectBARAutoCompleteActivity(BARAutoCompleteActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARAutoCompleteActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * The save-search screen's extra model field receives the model already set on the base
         * field.
         */
        private BARSaveSearchActivity injectBARSaveSearchActivity(BARSaveSearchActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARSaveSearchActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Base pair plus the regions screen's own model field.
         */
        private BARBrowseRegionsActivity injectBARBrowseRegionsActivity(BARBrowseRegionsActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARBrowseRegionsActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Base pair plus the suburbs screen's own model field, the same pattern as the regions
         * screen.
         */
        private BARBrowseSuburbsActivity injectBARBrowseSuburbsActivity(BARBrowseSuburbsActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARBrowseSuburbsActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Only the base pair is set when setting a PIN.
         */
        private BARSetPinActivity injectBARSetPinActivity(BARSetPinActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Only the base pair is set when entering a PIN, the same as the set-PIN screen.
         */
        private BAREnterPinActivity injectBAREnterPinActivity(BAREnterPinActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Hub before model for the app-link screen. A first app-link launch may therefore be where
         * the application hub gets built.
         */
        private BARAppLinkActivity injectBARAppLinkActivity(BARAppLinkActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARAppLinkActivity_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            BARAppLinkActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * The setter here is injectSetMApplicationModel. It receives the shared model like every
         * other model field.
         */
        private BARCommissionCalculatorActivity injectBARCommissionCalculatorActivity(BARCommissionCalculatorActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARCommissionCalculatorActivity_MembersInjector.injectSetMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Like the phone home screen, but model before bus. Both screen fields still receive the
         * objects already handed to the base pair.
         */
        private BARHomeTabletActivity injectBARHomeTabletActivity(BARHomeTabletActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARHomeTabletActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARHomeTabletActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            return instance;
        }

        /**
         * Base pair plus one model field for the saved-searches screen.
         */
        private BARSavedSearchesActivity injectBARSavedSearchesActivity(BARSavedSearchesActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARSavedSearchesActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * The screen-level setter is injectEventBus and receives the same bus as the base field.
         * No screen-level model is set here.
         */
        private BARReinzListingActivity injectBARReinzListingActivity(BARReinzListingActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARReinzListingActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
            return instance;
        }

        /**
         * Base pair plus the saved-properties screen's model field.
         */
        private BARSavedPropertiesActivity injectBARSavedPropertiesActivity(BARSavedPropertiesActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARSavedPropertiesActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * The reference-guide screen gets the base pair and one further reference to the cached
         * model.
         */
        private BARCommissionReferenceGuideActivity injectBARCommissionReferenceGuideActivity(BARCommissionReferenceGuideActivity instance) {
            BARActivity_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARCommissionReferenceGuideActivity_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Only the shared fragment event bus is set for the splash fragment.
         */
        private BARSplashFragment injectBARSplashFragment(BARSplashFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            return instance;
        }

        /**
         * Bus, then hub, then model. A map shown before any hub consumer is where the application
         * hub may first be built.
         */
        private BARMapFragment injectBARMapFragment(BARMapFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARMapFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            BARMapFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Both the base fragment bus field and the search fragment's own bus field receive one
         * cached bus. The model and hub are set in between.
         */
        private BARSearchFragment injectBARSearchFragment(BARSearchFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARSearchFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARSearchFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            BARSearchFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            return instance;
        }

        /**
         * Only the base fragment event bus is set for property-type selection.
         */
        private BARPropertyTypeSelectionFragment injectBARPropertyTypeSelectionFragment(BARPropertyTypeSelectionFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            return instance;
        }

        /**
         * Base fragment bus plus one model field.
         */
        private BARLandUseSelectionFragment injectBARLandUseSelectionFragment(BARLandUseSelectionFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARLandUseSelectionFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Base fragment bus plus one model field, the same pattern as the land-use fragment.
         */
        private BARSelectFurnishedOptionFragment injectBARSelectFurnishedOptionFragment(BARSelectFurnishedOptionFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARSelectFurnishedOptionFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Only the base fragment event bus is set for search-filter selection.
         */
        private BARSearchFilterSelectionFragment injectBARSearchFilterSelectionFragment(BARSearchFilterSelectionFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            return instance;
        }

        /**
         * Model is set before hub here; a failure building the hub would leave the model already
         * set.
         */
        private BARAutoCompleteFragment injectBARAutoCompleteFragment(BARAutoCompleteFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARAutoCompleteFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARAutoCompleteFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            return instance;
        }

        /**
         * Same fields and order as the multi-type auto-complete fragment, from the same providers.
         */
        private BARAutoCompleteForSingleTypeFragment injectBARAutoCompleteForSingleTypeFragment(BARAutoCompleteForSingleTypeFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARAutoCompleteForSingleTypeFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARAutoCompleteForSingleTypeFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            return instance;
        }

        /**
         * Sets only the model; this helper makes no BARFragment_MembersInjector call, so no event
         * bus reaches this fragment through it.
         */
        private BARListingsClusterFragment injectBARListingsClusterFragment(BARListingsClusterFragment instance) {
            BARListingsClusterFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Bus, model, hub, in that order. The hub is the same object getApplicationHub returns.
         */
        private BARUserSavedPropertiesFragment injectBARUserSavedPropertiesFragment(BARUserSavedPropertiesFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARUserSavedPropertiesFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARUserSavedPropertiesFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            return instance;
        }

        /**
         * Same three fields and order as the saved-properties fragment.
         */
        private BARUserSavedSearchesFragment injectBARUserSavedSearchesFragment(BARUserSavedSearchesFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARUserSavedSearchesFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARUserSavedSearchesFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            return instance;
        }

        /**
         * Bus, model, hub, matching the other saved-search fragments.
         */
        private BARUserEditSavedSearchFragment injectBARUserEditSavedSearchFragment(BARUserEditSavedSearchFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARUserEditSavedSearchFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARUserEditSavedSearchFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            return instance;
        }

        /**
         * The second of the two eager file hub reads. Whichever of this fragment and
         * BARListingActivity is injected first builds the file hub, and the other receives the
         * cached one.
         */
        private BARListingsFragment injectBARListingsFragment(BARListingsFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARListingsFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARListingsFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            BARListingsFragment_MembersInjector.injectMFileHub(instance, provideFileHubProvider.get());
            return instance;
        }

        /**
         * Bus, model, hub for the listing fragment. All three are shared with the listing activity
         * that may host it.
         */
        private BARListingFragment injectBARListingFragment(BARListingFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARListingFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARListingFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            return instance;
        }

        /**
         * Base bus plus the location fragment's model field.
         */
        private BARListingLocationFragment injectBARListingLocationFragment(BARListingLocationFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARListingLocationFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Only the base fragment event bus is set for the virtual tour fragment.
         */
        private BARListingVirtualTourFragment injectBARListingVirtualTourFragment(BARListingVirtualTourFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            return instance;
        }

        /**
         * Only the base fragment event bus is set for the staff fragment.
         */
        private BARStaffFragment injectBARStaffFragment(BARStaffFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            return instance;
        }

        /**
         * Only the base fragment event bus is set; the user-details activity sets its own model
         * separately.
         */
        private BARUserDetailsFragment injectBARUserDetailsFragment(BARUserDetailsFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            return instance;
        }

        /**
         * Hub then model, with no BARFragment_MembersInjector call, so this helper sets no event
         * bus on the branch fragment.
         */
        private BARBranchFragment injectBARBranchFragment(BARBranchFragment instance) {
            BARBranchFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            BARBranchFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Only the base fragment event bus is set for the info fragment.
         */
        private BARInfoFragment injectBARInfoFragment(BARInfoFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            return instance;
        }

        /**
         * Bus, model, hub; the other locked-listing fragments below use the same three fields in
         * the same order.
         */
        private BARLockedListingDetailsFragment injectBARLockedListingDetailsFragment(BARLockedListingDetailsFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARLockedListingDetailsFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARLockedListingDetailsFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            return instance;
        }

        /**
         * Same three fields and order as the locked listing details fragment.
         */
        private BARLockedListingRegistrationsFragment injectBARLockedListingRegistrationsFragment(BARLockedListingRegistrationsFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARLockedListingRegistrationsFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARLockedListingRegistrationsFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            return instance;
        }

        /**
         * Bus, model, hub for the lock-box fragment, shared with the other locked-listing
         * fragments.
         */
        private BARLockedListingLockBoxFragment injectBARLockedListingLockBoxFragment(BARLockedListingLockBoxFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARLockedListingLockBoxFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARLockedListingLockBoxFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            return instance;
        }

        /**
         * Bus, model, hub; the model matches the one the registration activity receives.
         */
        private BARAddRegistrationFragment injectBARAddRegistrationFragment(BARAddRegistrationFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARAddRegistrationFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARAddRegistrationFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            return instance;
        }

        /**
         * Bus, model, hub for the save-search fragment.
         */
        private BARUserSaveSearchFragment injectBARUserSaveSearchFragment(BARUserSaveSearchFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARUserSaveSearchFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARUserSaveSearchFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            return instance;
        }

        /**
         * Base bus plus the regions fragment's model field.
         */
        private BARBrowseRegionsFragment injectBARBrowseRegionsFragment(BARBrowseRegionsFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARBrowseRegionsFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Base bus plus the suburbs fragment's model field.
         */
        private BARBrowseSuburbsFragment injectBARBrowseSuburbsFragment(BARBrowseSuburbsFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARBrowseSuburbsFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Base bus plus the set-PIN fragment's model field.
         */
        private BARSetPinFragment injectBARSetPinFragment(BARSetPinFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARSetPinFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Base bus plus the enter-PIN fragment's model field.
         */
        private BAREnterPinFragment injectBAREnterPinFragment(BAREnterPinFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BAREnterPinFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Only the base fragment bus is set; the commission activity sets its model separately.
         */
        private BARCommissionCalculatorFragment injectBARCommissionCalculatorFragment(BARCommissionCalculatorFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            return instance;
        }

        /**
         * Only the base fragment event bus is set for this listing fragment.
         */
        private BARReinzListingFragment injectBARReinzListingFragment(BARReinzListingFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            return instance;
        }

        /**
         * Bus, model, hub, matching the other locked-listing fragments.
         */
        private BARLockedListingDocumentsFragment injectBARLockedListingDocumentsFragment(BARLockedListingDocumentsFragment instance) {
            BARFragment_MembersInjector.injectMEventBus(instance, provideEventBusProvider.get());
            BARLockedListingDocumentsFragment_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            BARLockedListingDocumentsFragment_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            return instance;
        }

        /**
         * The adapter receives only the cached model, the same instance its hosting screen holds.
         */
        private BARSavedPropertiesAdapter injectBARSavedPropertiesAdapter(BARSavedPropertiesAdapter instance) {
            BARSavedPropertiesAdapter_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Model only, shared with the listings fragment that has the same cached instance.
         */
        private BARListingAdapter injectBARListingAdapter(BARListingAdapter instance) {
            BARListingAdapter_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Model only; the auto-complete fragments hold the same object.
         */
        private BARAutoCompleteAdapter injectBARAutoCompleteAdapter(BARAutoCompleteAdapter instance) {
            BARAutoCompleteAdapter_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * The map popup view gets only the shared model.
         */
        private BARMapPopupView injectBARMapPopupView(BARMapPopupView instance) {
            BARMapPopupView_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * Hub before model, the reverse of most fragment helpers. Both come from cached providers,
         * so the order changes only which field is left unset if building the hub throws.
         */
        private BARShareEmailConfirmationDialog injectBARShareEmailConfirmationDialog(BARShareEmailConfirmationDialog instance) {
            BARShareEmailConfirmationDialog_MembersInjector.injectMApplicationHub(instance, provideApplicationHubProvider.get());
            BARShareEmailConfirmationDialog_MembersInjector.injectMApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }

        /**
         * The setter is named injectApplicationModel, and it hands over the same cached model as
         * every other model field.
         */
        private BARWhatsNewDialog injectBARWhatsNewDialog(BARWhatsNewDialog instance) {
            BARWhatsNewDialog_MembersInjector.injectApplicationModel(instance, provideApplicationModelProvider.get());
            return instance;
        }
    }
}
