/*
 * Injects a GsonBuilder, the application model and a withdrawn-authenticator into an existing
 * BARNetworkHub using Dagger's MembersInjector. The authenticator nested in BARNetworkHub receives
 * the model lazily, but the hub itself receives it eagerly: injectMembers calls each provider's
 * get() and writes the result straight into the hub's fields. The static setters can also be
 * called on their own to replace one field without touching the others.
 */
package nz.co.zenleren.property.hub;

import com.google.gson.GsonBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.network.authenticator.BARWithdrawnAuthenticator;

public final class BARNetworkHub_MembersInjector implements MembersInjector<BARNetworkHub> {
  private final Provider<GsonBuilder> mGsonBuilderProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARWithdrawnAuthenticator> mWithdrawnAuthenticatorProvider;

  public BARNetworkHub_MembersInjector(Provider<GsonBuilder> mGsonBuilderProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARWithdrawnAuthenticator> mWithdrawnAuthenticatorProvider) {
    this.mGsonBuilderProvider = mGsonBuilderProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mWithdrawnAuthenticatorProvider = mWithdrawnAuthenticatorProvider;
  }

  /**
   * Returns a fresh injector on each call; injectors share nothing beyond the providers passed in.
   */
  public static MembersInjector<BARNetworkHub> create(
      Provider<GsonBuilder> mGsonBuilderProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARWithdrawnAuthenticator> mWithdrawnAuthenticatorProvider) {
    return new BARNetworkHub_MembersInjector(mGsonBuilderProvider, mApplicationModelProvider, mWithdrawnAuthenticatorProvider);
  }

  @Override
  public void injectMembers(BARNetworkHub instance) {
    // Assignments run in the order gson builder, model, authenticator; a provider that throws
    // stops the sequence and leaves the remaining fields unchanged.
    injectMGsonBuilder(instance, mGsonBuilderProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMWithdrawnAuthenticator(instance, mWithdrawnAuthenticatorProvider.get());
  }

  public static void injectMGsonBuilder(BARNetworkHub instance, GsonBuilder mGsonBuilder) {
    instance.mGsonBuilder = mGsonBuilder;
  }

  public static void injectMApplicationModel(BARNetworkHub instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  public static void injectMWithdrawnAuthenticator(BARNetworkHub instance,
      BARWithdrawnAuthenticator mWithdrawnAuthenticator) {
    instance.mWithdrawnAuthenticator = mWithdrawnAuthenticator;
  }
}
