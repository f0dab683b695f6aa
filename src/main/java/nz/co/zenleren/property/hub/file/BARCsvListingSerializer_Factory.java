/*
 * A Dagger factory for the CSV serializer. create wraps a Context provider, and each get call
 * takes a Context from that provider and passes it to newInstance, which calls the injected
 * constructor to build a new serializer.
 */
package nz.co.zenleren.property.hub.file;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BARCsvListingSerializer_Factory implements Factory<BARCsvListingSerializer> {
  private final Provider<Context> contextProvider;

  private BARCsvListingSerializer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BARCsvListingSerializer get() {
    return newInstance(contextProvider.get());
  }

  public static BARCsvListingSerializer_Factory create(Provider<Context> contextProvider) {
    return new BARCsvListingSerializer_Factory(contextProvider);
  }

  public static BARCsvListingSerializer newInstance(Context context) {
    return new BARCsvListingSerializer(context);
  }
}
