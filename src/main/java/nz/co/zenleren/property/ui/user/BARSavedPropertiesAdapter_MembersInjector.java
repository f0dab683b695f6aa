/*
 * Sets the BARApplicationModel field of a BARSavedPropertiesAdapter from a Dagger provider.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectMApplicationModel, which writes the field directly. That field therefore cannot be private
 * and must be visible from this package.
 */
package nz.co.zenleren.property.ui.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;

public final class BARSavedPropertiesAdapter_MembersInjector implements MembersInjector<BARSavedPropertiesAdapter> {
  private final Provider<BARApplicationModel> mApplicationModelProvider;

  public BARSavedPropertiesAdapter_MembersInjector(
      Provider<BARApplicationModel> mApplicationModelProvider) {
    this.mApplicationModelProvider = mApplicationModelProvider;
  }

  public static MembersInjector<BARSavedPropertiesAdapter> create(
      Provider<BARApplicationModel> mApplicationModelProvider) {
    return new BARSavedPropertiesAdapter_MembersInjector(mApplicationModelProvider);
  }

  @Override
  public void injectMembers(BARSavedPropertiesAdapter instance) {
    injectMApplicationModel(instance, mApplicationModelProvider.get());
  }

  public static void injectMApplicationModel(BARSavedPropertiesAdapter instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
