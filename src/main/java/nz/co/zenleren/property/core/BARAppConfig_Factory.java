/*
 * Dagger factory that builds a BARAppConfig from a FirebaseRemoteConfig supplied by a provider.
 * create() wraps the provider. Each get() asks the provider for a config and passes it to
 * newInstance(), which calls the constructor.
 */
package nz.co.zenleren.property.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BARAppConfig_Factory implements Factory<BARAppConfig> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private BARAppConfig_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public BARAppConfig get() {
    // Fetches the config from the provider on every call, so scoping depends on how the provider
    // is bound.
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static BARAppConfig_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new BARAppConfig_Factory(firebaseRemoteConfigProvider);
  }

  public static BARAppConfig newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new BARAppConfig(firebaseRemoteConfig);
  }
}
