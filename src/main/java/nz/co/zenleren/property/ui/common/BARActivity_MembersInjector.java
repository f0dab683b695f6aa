/*
 * Writes the injected EventBus and BARApplicationModel into a BARActivity's package-private
 * fields. create wraps two providers; each injectMembers call takes one value from each, the event
 * bus first, and passes them to the static setters. The setters write the fields directly and can
 * also be called on their own.
 */
package nz.co.zenleren.property.ui.common;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BARActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BARActivity<VB>> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  // Private, so instances come only from create.
  private BARActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
  }

  @Override
  public void injectMembers(BARActivity<VB> instance) {
    // Fresh values are fetched from the providers on every call.
    injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
  }

  public static <VB extends ViewBinding> MembersInjector<BARActivity<VB>> create(
      Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    return new BARActivity_MembersInjector<VB>(mEventBusProvider, mApplicationModelProvider);
  }

  public static <VB extends ViewBinding> void injectMEventBus(BARActivity<VB> instance,
      EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static <VB extends ViewBinding> void injectMApplicationModel(BARActivity<VB> instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
