/*
 * Gives an ImageBanners view its ImageLoader and ActivityNavigator. injectMembers pulls one object
 * from each of the two stored providers and assigns them through the matching static setters.
 * Those setters can also be called on their own when the values are already at hand. The injector
 * keeps only its providers, so the same instance can fill any number of banners.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.android.ActivityNavigator;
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
public final class ImageBanners_MembersInjector implements MembersInjector<ImageBanners> {
    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<ActivityNavigator> activityNavigatorProvider;

    public ImageBanners_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
            Provider<ActivityNavigator> activityNavigatorProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
    }

    public static MembersInjector<ImageBanners> create(Provider<ImageLoader> imageLoaderProvider,
            Provider<ActivityNavigator> activityNavigatorProvider) {
        return new ImageBanners_MembersInjector(imageLoaderProvider, activityNavigatorProvider);
    }

    @Override
    public void injectMembers(ImageBanners instance) {
        // The loader is written before the navigator. Each banner triggers a fresh get() on both
        // providers, so any sharing comes from the providers, not from this class.
        injectImageLoader(instance, imageLoaderProvider.get());
        injectActivityNavigator(instance, activityNavigatorProvider.get());
    }

    @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.ImageBanners.imageLoader")
    public static void injectImageLoader(ImageBanners instance, ImageLoader imageLoader) {
        // Writes straight into the banner's field, which therefore must be reachable from this
        // package; null is stored without complaint.
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.ImageBanners.activityNavigator")
    public static void injectActivityNavigator(ImageBanners instance,
            ActivityNavigator activityNavigator) {
        // Overwrites any navigator already set; no validation of the argument.
        instance.activityNavigator = activityNavigator;
    }
}
