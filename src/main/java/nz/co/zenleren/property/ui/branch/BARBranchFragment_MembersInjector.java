/*
 * Sets the fragment's two @Inject fields, mApplicationHub and mApplicationModel, from their
 * providers. create builds the injector, and injectMembers takes one value from each provider and
 * assigns it through the static helpers. The helpers write the package-private fields directly, so
 * this class must stay in the fragment's package.
 */
package nz.co.zenleren.property.ui.branch;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;

public final class BARBranchFragment_MembersInjector implements MembersInjector<BARBranchFragment> {
  private final Provider<BARApplicationHub> mApplicationHubProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private BARBranchFragment_MembersInjector(
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    this.mApplicationHubProvider = mApplicationHubProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
  }

  @Override
  public void injectMembers(BARBranchFragment instance) {
    // get runs on every injectMembers call, so each fragment receives whatever its provider yields
    // at that moment.
    injectMApplicationHub(instance, mApplicationHubProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
  }

  public static MembersInjector<BARBranchFragment> create(
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    return new BARBranchFragment_MembersInjector(mApplicationHubProvider, mApplicationModelProvider);
  }

  public static void injectMApplicationHub(BARBranchFragment instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }

  public static void injectMApplicationModel(BARBranchFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
