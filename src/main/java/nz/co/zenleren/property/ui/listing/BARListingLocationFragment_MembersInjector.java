/*
 * Fills the injected fields of a BARListingLocationFragment. The event bus declared on the base
 * fragment is set through that class's injector, then mApplicationModel is set through
 * injectMApplicationModel. Each injectMembers call takes a value from each provider at that
 * moment, and the providers' scoping decides whether instances are shared.
 */
package nz.co.zenleren.property.ui.listing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BARListingLocationFragment_MembersInjector implements MembersInjector<BARListingLocationFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private BARListingLocationFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
  }

  @Override
  public void injectMembers(BARListingLocationFragment instance) {
    // The base-class field is set first, then this class's own field.
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
  }

  public static MembersInjector<BARListingLocationFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider) {
    return new BARListingLocationFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider);
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.listing.BARListingLocationFragment.mApplicationModel")
  public static void injectMApplicationModel(BARListingLocationFragment instance,
      BARApplicationModel mApplicationModel) {
    // Writes the field directly, so mApplicationModel must stay accessible from this package.
    instance.mApplicationModel = mApplicationModel;
  }
}
