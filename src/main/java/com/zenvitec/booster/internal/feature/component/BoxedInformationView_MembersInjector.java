/*
 * Sets the ImageLoader field of a BoxedInformationView. injectMembers asks the single stored
 * provider for a loader on each call and hands it to the static injectImageLoader. That setter
 * also serves callers that already hold a loader.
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
public final class BoxedInformationView_MembersInjector implements MembersInjector<BoxedInformationView> {
    public final Provider<ImageLoader> imageLoaderProvider;

    public BoxedInformationView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<BoxedInformationView> create(
            Provider<ImageLoader> imageLoaderProvider) {
        return new BoxedInformationView_MembersInjector(imageLoaderProvider);
    }

    @Override
    public void injectMembers(BoxedInformationView instance) {
        // One provider lookup per view; whether views share a loader depends on what the provider
        // returns.
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.BoxedInformationView.imageLoader")
    public static void injectImageLoader(BoxedInformationView instance, ImageLoader imageLoader) {
        // Plain field write without a null check; calling it again replaces the earlier loader.
        instance.imageLoader = imageLoader;
    }
}
