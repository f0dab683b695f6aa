/*
 * Dagger factory for BARApplicationModel. create() captures a Context provider, and each get()
 * fetches a Context from it and hands it to newInstance(), which calls the constructor directly.
 * newInstance() can also be called on its own, without a provider.
 */
package nz.co.zenleren.property.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BARApplicationModel_Factory implements Factory<BARApplicationModel> {
  private final Provider<Context> contextProvider;

  private BARApplicationModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BARApplicationModel get() {
    return newInstance(contextProvider.get());
  }

  public static BARApplicationModel_Factory create(Provider<Context> contextProvider) {
    return new BARApplicationModel_Factory(contextProvider);
  }

  public static BARApplicationModel newInstance(Context context) {
    return new BARApplicationModel(context);
  }
}
