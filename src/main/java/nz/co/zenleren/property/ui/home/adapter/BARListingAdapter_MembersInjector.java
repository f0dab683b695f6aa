/*
 * Sets a listing adapter's application model field in one of two ways. injectMembers takes a fresh
 * value from the provider on each injection. The static injectMApplicationModel assigns a value
 * the caller already has.
 */
package nz.co.zenleren.property.ui.home.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;

public final class BARListingAdapter_MembersInjector implements MembersInjector<BARListingAdapter> {
  private final Provider<BARApplicationModel> mApplicationModelProvider;

  public BARListingAdapter_MembersInjector(Provider<BARApplicationModel> mApplicationModelProvider) {
    this.mApplicationModelProvider = mApplicationModelProvider;
  }

  public static MembersInjector<BARListingAdapter> create(
      Provider<BARApplicationModel> mApplicationModelProvider) {
    return new BARListingAdapter_MembersInjector(mApplicationModelProvider);
  }

  @Override
  public void injectMembers(BARListingAdapter instance) {
    // The provider is asked again on every call, so whether adapters share one model depends on
    // how the provider is scoped.
    injectMApplicationModel(instance, mApplicationModelProvider.get());
  }

  public static void injectMApplicationModel(BARListingAdapter instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
