/*
 * Puts an ImageLoader into an ImageComponentView. injectMembers draws a loader from the one stored
 * provider and passes it to the static injectImageLoader. That setter can also be called directly
 * with a loader already in hand.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ImageComponentView_MembersInjector implements MembersInjector<ImageComponentView> {
    public final Provider<ImageLoader> imageLoaderProvider;

    public ImageComponentView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<ImageComponentView> create(
            Provider<ImageLoader> imageLoaderProvider) {
        return new ImageComponentView_MembersInjector(imageLoaderProvider);
    }

    @Override
    public void injectMembers(ImageComponentView instance) {
        // The provider is called once per injected view, so a shared loader only results if the
        // provider returns the same object each time.
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.ImageComponentView.imageLoader")
    public static void injectImageLoader(ImageComponentView instance, ImageLoader imageLoader) {
        // Assigns the field directly; a null or repeated call simply replaces whatever was there.
        instance.imageLoader = imageLoader;
    }
}
