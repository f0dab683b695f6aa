/*
 * Writes the injected EventBus into a BARFragment's package-private field. create wraps a
 * provider; each injectMembers call fetches one instance from it and passes it to the static
 * injectMEventBus setter.
 */
package nz.co.zenleren.property.ui.common;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BARFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BARFragment<VB>> {
  private final Provider<EventBus> mEventBusProvider;

  private BARFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(BARFragment<VB> instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static <VB extends ViewBinding> MembersInjector<BARFragment<VB>> create(
      Provider<EventBus> mEventBusProvider) {
    return new BARFragment_MembersInjector<VB>(mEventBusProvider);
  }

  // Can be called on its own; the fragment registers on this bus in onStart, so it must be set
  // before then.
  public static <VB extends ViewBinding> void injectMEventBus(BARFragment<VB> instance,
      EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
