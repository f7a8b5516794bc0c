/*
 * Gives a SecretRewardItem its ImageLoader. injectMembers takes a loader from the single stored
 * provider and writes it through the static injectImageLoader. That setter can also be used on its
 * own when a loader is already available.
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
public final class SecretRewardItem_MembersInjector implements MembersInjector<SecretRewardItem> {
    public final Provider<ImageLoader> imageLoaderProvider;

    public SecretRewardItem_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<SecretRewardItem> create(
            Provider<ImageLoader> imageLoaderProvider) {
        return new SecretRewardItem_MembersInjector(imageLoaderProvider);
    }

    @Override
    public void injectMembers(SecretRewardItem instance) {
        // Calls the provider afresh for every item, so items share a loader only if the provider
        // always returns the same one.
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.SecretRewardItem.imageLoader")
    public static void injectImageLoader(SecretRewardItem instance, ImageLoader imageLoader) {
        // Direct field write; null is accepted and a repeated call replaces the earlier loader.
        instance.imageLoader = imageLoader;
    }
}
