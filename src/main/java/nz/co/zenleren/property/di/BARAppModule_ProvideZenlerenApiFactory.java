/*
 * Supplies ZenlerenApi by resolving four providers inside get() and handing their values to
 * BARAppModule.provideZenlerenApi. That module method builds the authenticated client and the
 * Retrofit service. The result is null-checked, so a null from the module becomes an exception
 * here.
 */
package nz.co.zenleren.property.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.zenleren.property.network.interceptors.BARAuthenticator;
import nz.co.zenleren.property.network.interceptors.BARAuthorizationInterceptor;
import nz.co.zenleren.property.network.openapi.ZenlerenApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BARAppModule_ProvideZenlerenApiFactory implements Factory<ZenlerenApi> {
  private final BARAppModule module;

  /**
   * Read once per get() call; whether the result is shared depends on the provider passed to
   * create().
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<BARAuthenticator> authenticatorProvider;

  private final Provider<BARAuthorizationInterceptor> authorizationInterceptorProvider;

  private BARAppModule_ProvideZenlerenApiFactory(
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
  public ZenlerenApi get() {
    // Resolving here rather than in the constructor defers building the client, interceptors and
    // builders until a ZenlerenApi is requested.
    return provideZenlerenApi(module, okHttpClientBuilderProvider.get(), retrofitBuilderProvider.get(), authenticatorProvider.get(), authorizationInterceptorProvider.get());
  }

  /**
   * Only way to obtain an instance, since the constructor is private.
   */
  public static BARAppModule_ProvideZenlerenApiFactory create(
      BARAppModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<BARAuthenticator> authenticatorProvider,
      Provider<BARAuthorizationInterceptor> authorizationInterceptorProvider) {
    return new BARAppModule_ProvideZenlerenApiFactory(module, okHttpClientBuilderProvider, retrofitBuilderProvider, authenticatorProvider, authorizationInterceptorProvider);
  }

  public static ZenlerenApi provideZenlerenApi(
      BARAppModule instance,
      OkHttpClient.Builder okHttpClientBuilder,
      Retrofit.Builder retrofitBuilder,
      BARAuthenticator authenticator,
      BARAuthorizationInterceptor authorizationInterceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideZenlerenApi(okHttpClientBuilder, retrofitBuilder, authenticator, authorizationInterceptor));
  }
}
