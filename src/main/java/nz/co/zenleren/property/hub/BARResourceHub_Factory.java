/*
 * Supplies BARResourceHub instances to Dagger. Each get() takes a Context from the stored provider
 * and passes it to newInstance(), which calls the constructor. Nothing is cached here.
 */
package nz.co.zenleren.property.hub;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BARResourceHub_Factory implements Factory<BARResourceHub> {
  private final Provider<Context> contextProvider;

  private BARResourceHub_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BARResourceHub get() {
    return newInstance(contextProvider.get());
  }

  public static BARResourceHub_Factory create(Provider<Context> contextProvider) {
    return new BARResourceHub_Factory(contextProvider);
  }

  public static BARResourceHub newInstance(Context context) {
    return new BARResourceHub(context);
  }
}
