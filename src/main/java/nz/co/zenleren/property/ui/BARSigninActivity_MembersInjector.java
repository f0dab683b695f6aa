/*
 * Fills a BARSigninActivity's injected fields from four providers, reading each once per
 * injectMembers call. The base-class event bus and model are written through
 * BARActivity_MembersInjector before the activity's own hub and model. Instances come only from
 * create, and the static inject methods can set a single field without building an injector.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the base activity's event bus and model first, then this activity's own fields.
 */
public final class BARSigninActivity_MembersInjector implements MembersInjector<BARSigninActivity> {
  /**
   * The first two providers feed BARActivity_MembersInjector; the last two feed this class's own
   * inject methods.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  /**
   * Same type as mApplicationModelProvider but a separate provider, written through the
   * BARSigninActivity reference instead of through the base injector.
   */
  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private BARSigninActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
  }

  @Override
  public void injectMembers(BARSigninActivity instance) {
    // Each get() runs at injection time, not when the injector is built, so the bindings decide
    // whether a value is new or shared.
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
  }

  /**
   * Argument order must match the constructor. Both model providers have the same type, so
   * swapping them still compiles but fills the wrong field.
   */
  public static MembersInjector<BARSigninActivity> create(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    return new BARSigninActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationHubProvider, mApplicationModelProvider2);
  }

  /**
   * Public static so the component can call it. The direct field write means the field must
   * stay non-private and in this package.
   */
  public static void injectMApplicationHub(BARSigninActivity instance, BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }

  /**
   * Writes the model as seen through BARSigninActivity, apart from the base injector's write of
   * its own model.
   */
  public static void injectMApplicationModel(BARSigninActivity instance, BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
