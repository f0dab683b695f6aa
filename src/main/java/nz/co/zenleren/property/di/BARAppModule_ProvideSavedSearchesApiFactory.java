/*
 * Supplies a SavedSearchesApi by collecting an OkHttpClient.Builder, a Retrofit.Builder, an
 * authenticator and an authorization interceptor from their providers and passing all four to the
 * module's provideSavedSearchesApi, which assembles the API. Instances come only from create,
 * since the constructor is private. Each call to get repeats the full lookup of all four
 * dependencies. The static provideSavedSearchesApi lets callers skip the providers when they
 * already hold the four values.
 */
package nz.co.zenleren.property.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.zenleren.property.network.interceptors.BARAuthenticator;
import nz.co.zenleren.property.network.interceptors.BARAuthorizationInterceptor;
import nz.co.zenleren.property.network.openapi.SavedSearchesApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BARAppModule_ProvideSavedSearchesApiFactory
    implements Factory<SavedSearchesApi> {
  private final BARAppModule module;

  /**
   * Each provider field is read afresh inside get, so whether a call receives a new or a shared
   * dependency depends entirely on the provider passed to create.
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<BARAuthenticator> authenticatorProvider;

  private final Provider<BARAuthorizationInterceptor> authorizationInterceptorProvider;

  private BARAppModule_ProvideSavedSearchesApiFactory(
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
  public SavedSearchesApi get() {
    // Providers are queried in parameter order, with one get each, before the module method runs;
    // a provider that throws stops the call before the module is reached.
    return provideSavedSearchesApi(
        module,
        okHttpClientBuilderProvider.get(),
        retrofitBuilderProvider.get(),
        authenticatorProvider.get(),
        authorizationInterceptorProvider.get());
  }

  public static BARAppModule_ProvideSavedSearchesApiFactory create(
      BARAppModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<BARAuthenticator> authenticatorProvider,
      Provider<BARAuthorizationInterceptor> authorizationInterceptorProvider) {
    return new BARAppModule_ProvideSavedSearchesApiFactory(
        module,
        okHttpClientBuilderProvider,
        retrofitBuilderProvider,
        authenticatorProvider,
        authorizationInterceptorProvider);
  }

  public static SavedSearchesApi provideSavedSearchesApi(
      BARAppModule instance,
      OkHttpClient.Builder okHttpClientBuilder,
      Retrofit.Builder retrofitBuilder,
      BARAuthenticator authenticator,
      BARAuthorizationInterceptor authorizationInterceptor) {
    // Rejects a null API coming back from the module, so get never returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSavedSearchesApi(
            okHttpClientBuilder, retrofitBuilder, authenticator, authorizationInterceptor));
  }
}
