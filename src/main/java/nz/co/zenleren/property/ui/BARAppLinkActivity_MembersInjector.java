/*
 * Dagger members injector that fills the injected fields of a BARAppLinkActivity from four
 * providers. It takes two BARApplicationModel providers: one feeds the field set through
 * BARActivity_MembersInjector, the other the activity's own mApplicationModel. Each provider's
 * get() is called once per injectMembers call, and whether the two models are the same instance
 * depends on what the providers return.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

public final class BARAppLinkActivity_MembersInjector implements MembersInjector<BARAppLinkActivity> {

    private final Provider<EventBus> mEventBusProvider;
    private final Provider<BARApplicationModel> mApplicationModelProvider;
    private final Provider<BARApplicationHub> mApplicationHubProvider;
    private final Provider<BARApplicationModel> mApplicationModelProvider2;

    public BARAppLinkActivity_MembersInjector(
            Provider<EventBus> mEventBusProvider,
            Provider<BARApplicationModel> mApplicationModelProvider,
            Provider<BARApplicationHub> mApplicationHubProvider,
            Provider<BARApplicationModel> mApplicationModelProvider2
    ) {
        this.mEventBusProvider = mEventBusProvider;
        this.mApplicationModelProvider = mApplicationModelProvider;
        this.mApplicationHubProvider = mApplicationHubProvider;
        this.mApplicationModelProvider2 = mApplicationModelProvider2;
    }

    /**
     * Factory that only wraps the four providers; no provider is called until injectMembers runs.
     */
    public static MembersInjector<BARAppLinkActivity> create(
            Provider<EventBus> mEventBusProvider,
            Provider<BARApplicationModel> mApplicationModelProvider,
            Provider<BARApplicationHub> mApplicationHubProvider,
            Provider<BARApplicationModel> mApplicationModelProvider2
    ) {
        return new BARAppLinkActivity_MembersInjector(
                mEventBusProvider,
                mApplicationModelProvider,
                mApplicationHubProvider,
                mApplicationModelProvider2
        );
    }

    @Override
    public void injectMembers(BARAppLinkActivity instance) {
        BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
        injectMApplicationHub(instance, mApplicationHubProvider.get());
        injectMApplicationModel(instance, mApplicationModelProvider2.get());
    }

    public static void injectMApplicationHub(
            BARAppLinkActivity instance,
            BARApplicationHub mApplicationHub
    ) {
        instance.mApplicationHub = mApplicationHub;
    }

    public static void injectMApplicationModel(
            BARAppLinkActivity instance,
            BARApplicationModel mApplicationModel
    ) {
        instance.mApplicationModel = mApplicationModel;
    }
}
