/*
 * Supplies a Retrofit.Builder on demand by asking the gson provider for a GsonBuilder and handing
 * it to the module's provideRetrofitBuilder, which builds the result. Instances come only from
 * create, and get repeats that lookup once per builder requested. provideRetrofitBuilder can also
 * be called directly with a GsonBuilder already in hand.
 */
package nz.co.zenleren.property.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BARAppModule_ProvideRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final BARAppModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private BARAppModule_ProvideRetrofitBuilderFactory(
      BARAppModule module, Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module, gsonBuilderProvider.get());
  }

  public static BARAppModule_ProvideRetrofitBuilderFactory create(
      BARAppModule module, Provider<GsonBuilder> gsonBuilderProvider) {
    return new BARAppModule_ProvideRetrofitBuilderFactory(module, gsonBuilderProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(
      BARAppModule instance, GsonBuilder gsonBuilder) {
    // A null return from the module method throws here, so get never hands a null builder to its
    // consumers.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofitBuilder(gsonBuilder));
  }
}
