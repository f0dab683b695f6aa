/*
 * Supplies ListingApi through the same flow as the other authenticated services. Four providers
 * are resolved inside get(), and their values go to BARAppModule.provideListingApi. The result is
 * null-checked before it is returned. The static provideListingApi lets a caller with ready
 * arguments skip the providers.
 */
package nz.co.zenleren.property.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.zenleren.property.network.interceptors.BARAuthenticator;
import nz.co.zenleren.property.network.interceptors.BARAuthorizationInterceptor;
import nz.co.zenleren.property.network.openapi.ListingApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BARAppModule_ProvideListingApiFactory implements Factory<ListingApi> {
  private final BARAppModule module;

  /**
   * Read once per get() call; whether the result is shared depends on the provider passed to
   * create().
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<BARAuthenticator> authenticatorProvider;

  private final Provider<BARAuthorizationInterceptor> authorizationInterceptorProvider;

  private BARAppModule_ProvideListingApiFactory(
      BARAppModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<BARAuthenticator> authenticatorProvider,
      Provider<BARAuthorizationInterceptor> authorizationInterceptorProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public ListingApi get() {
    // Resolving here rather than in the constructor defers building the client, interceptors and
    // builders until a ListingApi is requested.
    return provideListingApi(module, okHttpClientBuilderProvider.get(), retrofitBuilderProvider.get(), authenticatorProvider.get(), authorizationInterceptorProvider.get());
  }

  /**
   * Only way to obtain an instance, since the constructor is private.
   */
  public static BARAppModule_ProvideListingApiFactory create(
      BARAppModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<BARAuthenticator> authenticatorProvider,
      Provider<BARAuthorizationInterceptor> authorizationInterceptorProvider) {
    return new BARAppModule_ProvideListingApiFactory(module, okHttpClientBuilderProvider, retrofitBuilderProvider, authenticatorProvider, authorizationInterceptorProvider);
  }

  public static ListingApi provideListingApi(
      BARAppModule instance,
      OkHttpClient.Builder okHttpClientBuilder,
      Retrofit.Builder retrofitBuilder,
      BARAuthenticator authenticator,
      BARAuthorizationInterceptor authorizationInterceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideListingApi(okHttpClientBuilder, retrofitBuilder, authenticator, authorizationInterceptor));
  }
}
