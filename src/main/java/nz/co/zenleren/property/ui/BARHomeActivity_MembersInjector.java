package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the base activity's event bus and model first, then this activity's own fields.
 */
public final class BARHomeActivity_MembersInjector implements MembersInjector<BARHomeActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<EventBus> mEventBusProvider2;

  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private BARHomeActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<EventBus> mEventBusProvider2,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mEventBusProvider2 = mEventBusProvider2;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
  }

  @Override
  public void injectMembers(BARHomeActivity instance) {
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMEventBus(instance, mEventBusProvider2.get());
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
  }

  public static MembersInjector<BARHomeActivity> create(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<EventBus> mEventBusProvider2,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    return new BARHomeActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mEventBusProvider2, mApplicationModelProvider2);
  }

  /**
   * Public static so the component can call it. The direct field write means the field must
   * stay non-private and in this package.
   */
  public static void injectMEventBus(BARHomeActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMApplicationModel(BARHomeActivity instance, BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
