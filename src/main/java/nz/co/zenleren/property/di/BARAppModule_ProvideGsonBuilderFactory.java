/*
 * Supplies the GsonBuilder through BARAppModule.provideGsonBuilder, which takes no inputs, and
 * rejects a null result.
 */
package nz.co.zenleren.property.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BARAppModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  private final BARAppModule module;

  private BARAppModule_ProvideGsonBuilderFactory(BARAppModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    // Each call yields a new builder with the adapters registered, because the module constructs
    // one every time.
    return provideGsonBuilder(module);
  }

  public static BARAppModule_ProvideGsonBuilderFactory create(BARAppModule module) {
    return new BARAppModule_ProvideGsonBuilderFactory(module);
  }

  public static GsonBuilder provideGsonBuilder(BARAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonBuilder());
  }
}
