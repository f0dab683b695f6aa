/*
 * Supplies FirebaseRemoteConfig through BARAppModule.provideFirebaseRemoteConfig, which needs no
 * other bindings; a null result is rejected with an exception.
 */
package nz.co.zenleren.property.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BARAppModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final BARAppModule module;

  private BARAppModule_ProvideFirebaseRemoteConfigFactory(BARAppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Returns the default-app instance on each call, since the module defers to
    // FirebaseRemoteConfig.getInstance().
    return provideFirebaseRemoteConfig(module);
  }

  public static BARAppModule_ProvideFirebaseRemoteConfigFactory create(BARAppModule module) {
    return new BARAppModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(BARAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig());
  }
}
