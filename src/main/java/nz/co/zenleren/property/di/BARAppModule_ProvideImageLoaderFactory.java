/*
 * Supplies the image loader by resolving a Context when get() runs and handing it to
 * BARAppModule.provideImageLoader, then null-checking the result.
 */
package nz.co.zenleren.property.di;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BARAppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final BARAppModule module;

  private final Provider<Context> contextProvider;

  private BARAppModule_ProvideImageLoaderFactory(BARAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // Each call builds a new loader with its own memory cache, since the module constructs one per
    // call, so two loaders made here would not share cached images.
    return provideImageLoader(module, contextProvider.get());
  }

  public static BARAppModule_ProvideImageLoaderFactory create(BARAppModule module,
      Provider<Context> contextProvider) {
    return new BARAppModule_ProvideImageLoaderFactory(module, contextProvider);
  }

  /**
   * Static route for callers that already hold a Context; it skips the provider but keeps the null
   * check.
   */
  public static ImageLoader provideImageLoader(BARAppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(context));
  }
}
