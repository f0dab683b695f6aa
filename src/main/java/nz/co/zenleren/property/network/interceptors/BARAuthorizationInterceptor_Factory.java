/*
 * Dagger factory that creates BARAuthorizationInterceptor instances from a provider of the
 * application model.
 */
package nz.co.zenleren.property.network.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;

/**
 * Factory for {@link BARAuthorizationInterceptor}.
 *
 */
public final class BARAuthorizationInterceptor_Factory implements Factory<BARAuthorizationInterceptor> {
  private final Provider<BARApplicationModel> applicationModelProvider;

  private BARAuthorizationInterceptor_Factory(Provider<BARApplicationModel> applicationModelProvider) {
    this.applicationModelProvider = applicationModelProvider;
  }

  @Override
  public BARAuthorizationInterceptor get() {
    // The model is looked up from the provider on every call, and each call returns a new
    // interceptor.
    return newInstance(applicationModelProvider.get());
  }

  public static BARAuthorizationInterceptor_Factory create(
      Provider<BARApplicationModel> applicationModelProvider) {
    return new BARAuthorizationInterceptor_Factory(applicationModelProvider);
  }

  /**
   * Lets callers that already hold the model construct the interceptor without a provider.
   */
  public static BARAuthorizationInterceptor newInstance(BARApplicationModel applicationModel) {
    return new BARAuthorizationInterceptor(applicationModel);
  }
}
