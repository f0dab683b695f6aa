/*
 * Fills the injected fields of a BARLockedListingDetailsFragment in a fixed order: the base
 * fragment's event bus, then mApplicationModel, then mApplicationHub. Each value is taken from its
 * own provider at call time. create builds the injector from the three providers. Each static
 * inject method can also set its single field on its own.
 */
package nz.co.zenleren.property.ui.listing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BARLockedListingDetailsFragment_MembersInjector implements MembersInjector<BARLockedListingDetailsFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  private BARLockedListingDetailsFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
  }

  @Override
  public void injectMembers(BARLockedListingDetailsFragment instance) {
    // The event bus lives on the base fragment, so its injector writes that field before this
    // class's two fields.
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
  }

  public static MembersInjector<BARLockedListingDetailsFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    return new BARLockedListingDetailsFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationHubProvider);
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.listing.BARLockedListingDetailsFragment.mApplicationModel")
  public static void injectMApplicationModel(BARLockedListingDetailsFragment instance,
      BARApplicationModel mApplicationModel) {
    // Writes the field directly, so mApplicationModel must stay accessible from this package.
    instance.mApplicationModel = mApplicationModel;
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.listing.BARLockedListingDetailsFragment.mApplicationHub")
  public static void injectMApplicationHub(BARLockedListingDetailsFragment instance,
      BARApplicationHub mApplicationHub) {
    // Writes the field directly as well, so mApplicationHub must stay accessible from this
    // package.
    instance.mApplicationHub = mApplicationHub;
  }
}
