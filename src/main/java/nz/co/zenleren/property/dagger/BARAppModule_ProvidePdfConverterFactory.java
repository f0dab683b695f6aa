/*
 * Dagger factory for the PdfConverter binding. get() calls the static proxy, which asks the module
 * to construct a converter and returns it.
 */
package nz.co.zenleren.property.dagger;

import android.print.PdfConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BARAppModule_ProvidePdfConverterFactory implements Factory<PdfConverter> {
    private final BARAppModule module;
    
    public BARAppModule_ProvidePdfConverterFactory(BARAppModule module) {
        this.module = module;
    }
    
    @Override
    public PdfConverter get() {
        return providePdfConverter(module);
    }
    
    public static BARAppModule_ProvidePdfConverterFactory create(BARAppModule module) {
        return new BARAppModule_ProvidePdfConverterFactory(module);
    }
    
    /** Proxies {@link BARAppModule#providePdfConverter()}. */
    public static PdfConverter providePdfConverter(BARAppModule instance) {
        // A null from the module raises NullPointerException with this message. Otherwise it
        // returns the converter the module built with its no-argument constructor.
        return Preconditions.checkNotNull(
                instance.providePdfConverter(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
    
}
