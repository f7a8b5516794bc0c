/*
 * Sets the ImageLoader of a PopUpDialog. injectMembers fetches a loader from the stored provider
 * and assigns it through the static injectImageLoader, which callers may also use directly.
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
public final class PopUpDialog_MembersInjector implements MembersInjector<PopUpDialog> {
    public final Provider<ImageLoader> imageLoaderProvider;

    public PopUpDialog_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<PopUpDialog> create(Provider<ImageLoader> imageLoaderProvider) {
        return new PopUpDialog_MembersInjector(imageLoaderProvider);
    }

    @Override
    public void injectMembers(PopUpDialog instance) {
        // One provider lookup for each dialog injected; reuse of a loader depends on the provider.
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.PopUpDialog.imageLoader")
    public static void injectImageLoader(PopUpDialog instance, ImageLoader imageLoader) {
        // Plain assignment with no null check; a later call overwrites the loader.
        instance.imageLoader = imageLoader;
    }
}
