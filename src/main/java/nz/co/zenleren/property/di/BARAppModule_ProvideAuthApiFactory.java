/*
 * Supplies AuthApi by resolving the OkHttpClient.Builder and Retrofit.Builder providers at get()
 * time and passing them to BARAppModule.provideAuthApi. Unlike the other API factories, it takes
 * no authenticator or authorization interceptor, matching the module method it delegates to.
 */
package nz.co.zenleren.property.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.zenleren.property.network.openapi.AuthApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BARAppModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final BARAppModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private BARAppModule_ProvideAuthApiFactory(
      BARAppModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public AuthApi get() {
    // Each call makes the module build a fresh Retrofit instance and service proxy from the
    // builders it receives.
    return provideAuthApi(module, okHttpClientBuilderProvider.get(), retrofitBuilderProvider.get());
  }

  public static BARAppModule_ProvideAuthApiFactory create(
      BARAppModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new BARAppModule_ProvideAuthApiFactory(module, okHttpClientBuilderProvider, retrofitBuilderProvider);
  }

  public static AuthApi provideAuthApi(
      BARAppModule instance,
      OkHttpClient.Builder okHttpClientBuilder,
      Retrofit.Builder retrofitBuilder) {
    // Throws NullPointerException when the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(okHttpClientBuilder, retrofitBuilder));
  }
}
