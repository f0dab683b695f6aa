/*
 * Dagger MembersInjector that fills a BARSetPinFragment's injected fields. injectMembers first
 * sets the event bus through the base fragment's injector, then the application model through
 * injectMApplicationModel. It asks each provider for a value at the moment of injection. The
 * constructor is private, so create is the only way to build one.
 */
package nz.co.zenleren.property.ui.signin;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARSetPinFragment_MembersInjector implements MembersInjector<BARSetPinFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private BARSetPinFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
  }

  @Override
  public void injectMembers(BARSetPinFragment instance) {
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
  }

  public static MembersInjector<BARSetPinFragment> create(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    return new BARSetPinFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider);
  }

  /**
   * Static, so a component can set the field directly with a value it already holds; the value is
   * assigned as given, with no checks.
   */
  public static void injectMApplicationModel(BARSetPinFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
