/*
 * Supplies a BARAutoCompleteAdapter with its application model. injectMembers asks the provider
 * for a value on each call and hands it to the static setter, which writes the adapter's field
 * directly. The static form lets code that already holds a model set it without a provider.
 */
package nz.co.zenleren.property.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;

public final class BARAutoCompleteAdapter_MembersInjector implements MembersInjector<BARAutoCompleteAdapter> {
  private final Provider<BARApplicationModel> mApplicationModelProvider;

  public BARAutoCompleteAdapter_MembersInjector(
      Provider<BARApplicationModel> mApplicationModelProvider) {
    this.mApplicationModelProvider = mApplicationModelProvider;
  }

  public static MembersInjector<BARAutoCompleteAdapter> create(
      Provider<BARApplicationModel> mApplicationModelProvider) {
    return new BARAutoCompleteAdapter_MembersInjector(mApplicationModelProvider);
  }

  @Override
  public void injectMembers(BARAutoCompleteAdapter instance) {
    injectMApplicationModel(instance, mApplicationModelProvider.get());
  }

  public static void injectMApplicationModel(BARAutoCompleteAdapter instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
