/*
 * Supplies AccountManagerApi by holding providers for the module's four inputs, resolving them
 * when get() runs and delegating to BARAppModule.provideAccountManagerApi. The static
 * provideAccountManagerApi can instead be called directly with ready arguments. Both routes end in
 * a null check, so a null from the module surfaces as an exception rather than an injected null.
 */
package nz.co.zenleren.property.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.zenleren.property.network.interceptors.BARAuthenticator;
import nz.co.zenleren.property.network.interceptors.BARAuthorizationInterceptor;
import nz.co.zenleren.property.network.openapi.AccountManagerApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BARAppModule_ProvideAccountManagerApiFactory implements Factory<AccountManagerApi> {
  private final BARAppModule module;

  /**
   * Each provider field is read once per get() call; whether that yields a shared or a new object
   * depends on the provider passed to create().
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<BARAuthenticator> authenticatorProvider;

  private final Provider<BARAuthorizationInterceptor> authorizationInterceptorProvider;

  private BARAppModule_ProvideAccountManagerApiFactory(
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
  public AccountManagerApi get() {
    // Resolving the providers here rather than in the constructor defers building the clients,
    // interceptors and builders until an AccountManagerApi is actually requested.
    return provideAccountManagerApi(module, okHttpClientBuilderProvider.get(), retrofitBuilderProvider.get(), authenticatorProvider.get(), authorizationInterceptorProvider.get());
  }

  /**
   * Only way to obtain an instance, since the constructor is private.
   */
  public static BARAppModule_ProvideAccountManagerApiFactory create(
      BARAppModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<BARAuthenticator> authenticatorProvider,
      Provider<BARAuthorizationInterceptor> authorizationInterceptorProvider) {
    return new BARAppModule_ProvideAccountManagerApiFactory(module, okHttpClientBuilderProvider, retrofitBuilderProvider, authenticatorProvider, authorizationInterceptorProvider);
  }

  public static AccountManagerApi provideAccountManagerApi(
      BARAppModule instance,
      OkHttpClient.Builder okHttpClientBuilder,
      Retrofit.Builder retrofitBuilder,
      BARAuthenticator authenticator,
      BARAuthorizationInterceptor authorizationInterceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManagerApi(okHttpClientBuilder, retrofitBuilder, authenticator, authorizationInterceptor));
  }
}
