/*
 * Copies a Context from the Dagger graph into a PdfConverter that already exists. injectMembers
 * pulls a value from the provider on each call and hands it to the static setter.
 */
package android.print;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfConverter_MembersInjector implements MembersInjector<PdfConverter> {
    private final Provider<Context> mContextProvider;
    
    public PdfConverter_MembersInjector(Provider<Context> mContextProvider) {
        this.mContextProvider = mContextProvider;
    }
    
    @Override
    public void injectMembers(PdfConverter instance) {
        injectMContext(instance, mContextProvider.get());
    }
    
    public static MembersInjector<PdfConverter> create(Provider<Context> mContextProvider) {
        return new PdfConverter_MembersInjector(mContextProvider);
    }
    
    public static void injectMContext(PdfConverter instance, Context mContext) {
        // This writes the field directly, so mContext must be visible from this package. Because
        // the setter is static, other generated code can inject the field without holding an
        // injector.
        instance.mContext = mContext;
    }
    
}
