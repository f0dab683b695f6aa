/*
 * Declares how the app-wide objects are built for the Dagger graph. The Context passed to the
 * constructor is kept and given to the model and resource hub. Each other provider either creates
 * a new object or, for the event bus, returns the library's shared default. Every provider carries
 * the application scope, so a component with that scope builds each object once and reuses it. The
 * ticket master is the only provider with a dependency: it takes the EventBus that provideEventBus
 * supplies.
 */
package nz.co.zenleren.property.dagger;

import android.content.Context;
import android.print.PdfConverter;

import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.dagger.component.BARAppComponent;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.hub.BARFileHub;
import nz.co.zenleren.property.hub.BARNetworkHub;
import nz.co.zenleren.property.hub.BARResourceHub;
import nz.co.zenleren.property.hub.file.BARCsvListingSerializer;
import nz.co.zenleren.property.network.authenticator.BARWithdrawnAuthenticator;
import nz.co.meldavia.android.eventbus.ticket.callbacks.JSAEventBusTicketMaster;

/**
 * The Application level Module definitions.
 */
@Module
public class BARAppModule
{

    /*
     * Member Variables
     */

    protected final Context mContext;

    /*
     * Methods
     */

    public BARAppModule(Context context)
    {
        // The context is stored without a null check. A null here only shows up later, as a
        // NullPointerException from the generated factories, which reject null from every
        // provider.
        mContext = context;
    }

    /*
     * Providers
     */

    @BARAppComponent.ApplicationScope
    @Provides
    public Context providesContext()
    {
        return mContext;
    }

    @BARAppComponent.ApplicationScope
    @Provides
    public GsonBuilder provideGsonBuilder()
    {
        return new GsonBuilder();
    }

    @BARAppComponent.ApplicationScope
    @Provides
    public BARApplicationModel provideApplicationModel()
    {
        return new BARApplicationModel(mContext);
    }

    @BARAppComponent.ApplicationScope
    @Provides
    public BARApplicationHub provideApplicationHub()
    {
        return new BARBaseApplicationHub();
    }

    @BARAppComponent.ApplicationScope
    @Provides
    public JSAEventBusTicketMaster provideEventBusTicketMaster(EventBus eventBus)
    {
        // Dagger resolves the eventBus argument from the EventBus binding in this module, so the
        // ticket master and any direct EventBus consumers share one bus.
        return new JSAEventBusTicketMaster(eventBus);
    }

    @BARAppComponent.ApplicationScope
    @Provides
    public BARNetworkHub provideNetworkHub()
    {
        return new BARNetworkHub();
    }

    @BARAppComponent.ApplicationScope
    @Provides
    public BARFileHub provideFileHub()
    {
        return new BARFileHub();
    }

    @BARAppComponent.ApplicationScope
    @Provides
    public BARCsvListingSerializer provideCsvListingSerializer()
    {
        return new BARCsvListingSerializer();
    }

    @BARAppComponent.ApplicationScope
    @Provides
    public PdfConverter providePdfConverter()
    {
        return new PdfConverter();
    }

    @BARAppComponent.ApplicationScope
    @Provides
    public EventBus provideEventBus()
    {
        // Returns the library's process-wide default bus rather than a new one. Subscribers
        // registered anywhere through EventBus.getDefault() therefore see the same events as those
        // injected here.
        return EventBus.getDefault();
    }

    @BARAppComponent.ApplicationScope
    @Provides
    public BARResourceHub provideReourceHub()
    {
        return new BARResourceHub(mContext);
    }
    
    @BARAppComponent.ApplicationScope
    @Provides
    public BARWithdrawnAuthenticator provideWithdrawnAuthenticator()
    {
        return new BARWithdrawnAuthenticator();
    }
}
