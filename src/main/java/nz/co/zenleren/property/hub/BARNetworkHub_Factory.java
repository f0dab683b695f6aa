/*
 * Supplies BARNetworkHub instances to Dagger. create() stores eight providers: a GsonBuilder, the
 * authenticator, the authorization interceptor and five API clients. Each get() draws one value
 * from every provider and passes them to newInstance(), which calls the BARNetworkHub constructor
 * with the same argument order. The factory holds no other state, so each get() builds a new hub
 * unless it is wrapped in a scoped provider.
 */
package nz.co.zenleren.property.hub;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.zenleren.property.network.interceptors.BARAuthenticator;
import nz.co.zenleren.property.network.interceptors.BARAuthorizationInterceptor;
import nz.co.zenleren.property.network.openapi.AccountManagerApi;
import nz.co.zenleren.property.network.openapi.AuthApi;
import nz.co.zenleren.property.network.openapi.ZenlerenApi;
import nz.co.zenleren.property.network.openapi.ListingApi;
import nz.co.zenleren.property.network.openapi.SavedSearchesApi;

public final class BARNetworkHub_Factory implements Factory<BARNetworkHub> {
  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<BARAuthenticator> authenticatorProvider;

  private final Provider<BARAuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<AccountManagerApi> accountManagerApiProvider;

  private final Provider<ZenlerenApi> zenlerenApiProvider;

  private final Provider<SavedSearchesApi> savedSearchesApiProvider;

  private final Provider<ListingApi> listingApiProvider;

  /**
   * The constructor is private, so a factory can only be made through create(). It only records
   * the providers and does not resolve any of them yet.
   */
  private BARNetworkHub_Factory(Provider<GsonBuilder> gsonBuilderProvider,
      Provider<BARAuthenticator> authenticatorProvider,
      Provider<BARAuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<AuthApi> authApiProvider, Provider<AccountManagerApi> accountManagerApiProvider,
      Provider<ZenlerenApi> zenlerenApiProvider,
      Provider<SavedSearchesApi> savedSearchesApiProvider,
      Provider<ListingApi> listingApiProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.authApiProvider = authApiProvider;
    this.accountManagerApiProvider = accountManagerApiProvider;
    this.zenlerenApiProvider = zenlerenApiProvider;
    this.savedSearchesApiProvider = savedSearchesApiProvider;
    this.listingApiProvider = listingApiProvider;
  }

  @Override
  public BARNetworkHub get() {
    // Dependencies are resolved lazily on each get() call rather than when the factory is created.
    // A provider that fails or returns an unexpected value therefore surfaces only when the hub is
    // first requested, and again on every later request.
    return newInstance(gsonBuilderProvider.get(), authenticatorProvider.get(), authorizationInterceptorProvider.get(), authApiProvider.get(), accountManagerApiProvider.get(), zenlerenApiProvider.get(), savedSearchesApiProvider.get(), listingApiProvider.get());
  }

  public static BARNetworkHub_Factory create(Provider<GsonBuilder> gsonBuilderProvider,
      Provider<BARAuthenticator> authenticatorProvider,
      Provider<BARAuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<AuthApi> authApiProvider, Provider<AccountManagerApi> accountManagerApiProvider,
      Provider<ZenlerenApi> zenlerenApiProvider,
      Provider<SavedSearchesApi> savedSearchesApiProvider,
      Provider<ListingApi> listingApiProvider) {
    return new BARNetworkHub_Factory(gsonBuilderProvider, authenticatorProvider, authorizationInterceptorProvider, authApiProvider, accountManagerApiProvider, zenlerenApiProvider, savedSearchesApiProvider, listingApiProvider);
  }

  /**
   * newInstance() is public and static, so a hub can also be built directly from already-resolved
   * dependencies, bypassing the providers entirely.
   */
  public static BARNetworkHub newInstance(GsonBuilder gsonBuilder, BARAuthenticator authenticator,
      BARAuthorizationInterceptor authorizationInterceptor, AuthApi authApi,
      AccountManagerApi accountManagerApi, ZenlerenApi zenlerenApi,
      SavedSearchesApi savedSearchesApi, ListingApi listingApi) {
    // The eight arguments must stay in the constructor's exact parameter order. Several are
    // distinct API types, but swapping two of the same type would still compile.
    return new BARNetworkHub(gsonBuilder, authenticator, authorizationInterceptor, authApi, accountManagerApi, zenlerenApi, savedSearchesApi, listingApi);
  }
}
