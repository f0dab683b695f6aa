/*
 * Supplies PdfConverter by resolving a Context at get() time and passing it to
 * BARAppModule.providePdfConverter; a null result raises an exception.
 */
package nz.co.zenleren.property.di;

import android.content.Context;
import android.print.PdfConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BARAppModule_ProvidePdfConverterFactory implements Factory<PdfConverter> {
  private final BARAppModule module;

  private final Provider<Context> contextProvider;

  private BARAppModule_ProvidePdfConverterFactory(BARAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfConverter get() {
    // Each call constructs a new PdfConverter around the Context resolved just now.
    return providePdfConverter(module, contextProvider.get());
  }

  public static BARAppModule_ProvidePdfConverterFactory create(BARAppModule module,
      Provider<Context> contextProvider) {
    return new BARAppModule_ProvidePdfConverterFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance when the caller already has a Context.
   */
  public static PdfConverter providePdfConverter(BARAppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePdfConverter(context));
  }
}
