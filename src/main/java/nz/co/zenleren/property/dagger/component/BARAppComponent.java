package nz.co.zenleren.property.dagger.component;

import android.print.PdfConverter;

import dagger.Component;

import de.greenrobot.event.EventBus;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import nz.co.zenleren.property.core.BARApplication;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.dagger.BARActivityModule;
import nz.co.zenleren.property.dagger.BARAppModule;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.hub.BARFileHub;
import nz.co.zenleren.property.hub.BARNetworkHub;
import nz.co.zenleren.property.hub.BARResourceHub;
import nz.co.zenleren.property.hub.file.BARCsvListingSerializer;
import nz.co.zenleren.property.network.authenticator.BARWithdrawnAuthenticator;

/**
 * Dagger component that associates application modules with Dagger injectors for that module. Related Dagger injectors (from multiple application modules) should be specified here.
 * <p>
 * <b>Note:</b> Any Dagger module that should be "app-wide" needs to be listed above.
 */
@BARAppComponent.ApplicationScope
@Component(
        modules = {
                BARAppModule.class
        }
)
public interface BARAppComponent {

    /**
     * A scoping annotation to permit dependencies conform to the life of the application. This is similar to a singleton.
     */
    @Scope
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface ApplicationScope {
    }

    // Standard

    void inject(PdfConverter obj);

    // Classes injected here see only BARAppModule and application-scoped bindings. Bindings scoped
    // with @ActivityScope in the subcomponent are not reachable from this component.
    void inject(BARApplication obj);

    void inject(BARBaseApplicationHub obj);

    void inject(BARFileHub obj);

    // The nested authenticator is a distinct type, so injecting BARNetworkHub does not fill its
    // fields and it needs this separate call.
    void inject(BARNetworkHub.AccessTokenAuthenticator obj);

    void inject(BARNetworkHub obj);

    void inject(BARCsvListingSerializer obj);

    void inject(BARWithdrawnAuthenticator obj);

    // Dependencies that are made "available" to all descendants

    @SuppressWarnings("unused")
    EventBus getEventBus();

    // Exposing a binding here lets code holding the component fetch it directly. Removing one
    // would not hide it from BARActivityComponent, since a subcomponent inherits every parent
    // binding.
    @SuppressWarnings("unused")
    BARApplicationModel getApplicationModel();

    @SuppressWarnings("unused")
    BARApplicationHub getApplicationHub();

    @SuppressWarnings("unused")
    BARResourceHub getResourceHub();

    // Sub-components (these form the root of the component tree)

    BARActivityComponent newActivityComponent(BARActivityModule module);
}
