/*
 * Sets the mImageLoader field of a BARStaffView for Dagger: create wraps a provider, and each
 * injectMembers call passes a loader from it to the static injectMImageLoader, which assigns the
 * field.
 */
package nz.co.zenleren.property.widget;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BARStaffView_MembersInjector implements MembersInjector<BARStaffView> {
    private final Provider<ImageLoader> mImageLoaderProvider;

    private BARStaffView_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    @Override
    public void injectMembers(BARStaffView instance) {
        // The provider is queried on every call, so its scoping decides whether views share one
        // loader.
        injectMImageLoader(instance, mImageLoaderProvider.get());
    }

    public static MembersInjector<BARStaffView> create(Provider<ImageLoader> mImageLoaderProvider) {
        return new BARStaffView_MembersInjector(mImageLoaderProvider);
    }

    public static void injectMImageLoader(BARStaffView instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
