/*
 * Dagger members injector that fills BAREnterPinFragment's injected fields from providers. The
 * event bus is set through BARFragment_MembersInjector, and the application model is assigned to
 * the fragment's package-private field. Each injectMembers call takes fresh values from the
 * providers.
 */
package nz.co.zenleren.property.ui.signin;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BAREnterPinFragment_MembersInjector implements MembersInjector<BAREnterPinFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private BAREnterPinFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
  }

  @Override
  public void injectMembers(BAREnterPinFragment instance) {
    // The event bus field from the base fragment is filled first, then this fragment's own
    // application model.
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
  }

  // Factory used by generated code; the constructor is private.
  public static MembersInjector<BAREnterPinFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider) {
    return new BAREnterPinFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider);
  }

  public static void injectMApplicationModel(BAREnterPinFragment instance,
      BARApplicationModel mApplicationModel) {
    // Direct assignment works because the field is package-private and this injector is in the
    // same package.
    instance.mApplicationModel = mApplicationModel;
  }
}
