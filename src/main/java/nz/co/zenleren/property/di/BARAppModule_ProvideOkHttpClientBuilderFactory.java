/*
 * Supplies the OkHttpClient.Builder with 30-second timeouts by delegating to
 * BARAppModule.provideOkHttpClientBuilder, which takes no inputs, and rejects a null result.
 */
package nz.co.zenleren.property.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class BARAppModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final BARAppModule module;

  private BARAppModule_ProvideOkHttpClientBuilderFactory(BARAppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each call gets a new mutable builder from the module, so changes one caller makes to its
    // builder are not seen by a caller holding another.
    return provideOkHttpClientBuilder(module);
  }

  public static BARAppModule_ProvideOkHttpClientBuilderFactory create(BARAppModule module) {
    return new BARAppModule_ProvideOkHttpClientBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(BARAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder());
  }
}
