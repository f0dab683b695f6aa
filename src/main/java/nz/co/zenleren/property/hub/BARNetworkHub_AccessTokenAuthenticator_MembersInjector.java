/*
 * Gives BARNetworkHub.AccessTokenAuthenticator a deferred handle on the application model rather
 * than the model itself. The provider is stored at construction and, during injection, only
 * wrapped and never queried.
 */
package nz.co.zenleren.property.hub;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;

public final class BARNetworkHub_AccessTokenAuthenticator_MembersInjector implements MembersInjector<BARNetworkHub.AccessTokenAuthenticator> {
  private final Provider<BARApplicationModel> mApplicationModelProvider;

  public BARNetworkHub_AccessTokenAuthenticator_MembersInjector(
      Provider<BARApplicationModel> mApplicationModelProvider) {
    this.mApplicationModelProvider = mApplicationModelProvider;
  }

  public static MembersInjector<BARNetworkHub.AccessTokenAuthenticator> create(
      Provider<BARApplicationModel> mApplicationModelProvider) {
    return new BARNetworkHub_AccessTokenAuthenticator_MembersInjector(mApplicationModelProvider);
  }

  @Override
  public void injectMembers(BARNetworkHub.AccessTokenAuthenticator instance) {
    // DoubleCheck.lazy defers the provider's get() until the first Lazy.get() call and returns
    // that same result on later calls to the same Lazy, so injecting never builds the model.
    injectMApplicationModel(instance, DoubleCheck.lazy(mApplicationModelProvider));
  }

  public static void injectMApplicationModel(BARNetworkHub.AccessTokenAuthenticator instance,
      Lazy<BARApplicationModel> mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
