/*
 * Supplies a BottomSheetDialog with an ImageLoader and an ActivityNavigator. injectMembers reads
 * one value from each stored provider and writes it into the dialog through the two static
 * setters. Code that already holds a loader or navigator can call those setters directly. Apart
 * from the two providers fixed at construction, no state is kept, so one injector can serve many
 * dialogs in turn.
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
public final class BottomSheetDialog_MembersInjector implements MembersInjector<BottomSheetDialog> {
    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<ActivityNavigator> activityNavigatorProvider;

    public BottomSheetDialog_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
            Provider<ActivityNavigator> activityNavigatorProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
    }

    public static MembersInjector<BottomSheetDialog> create(Provider<ImageLoader> imageLoaderProvider,
            Provider<ActivityNavigator> activityNavigatorProvider) {
        return new BottomSheetDialog_MembersInjector(imageLoaderProvider, activityNavigatorProvider);
    }

    @Override
    public void injectMembers(BottomSheetDialog instance) {
        // The image loader is set before the navigator. Both providers are queried per dialog, so
        // dialogs share an object only if the provider returns a shared one.
        injectImageLoader(instance, imageLoaderProvider.get());
        injectActivityNavigator(instance, activityNavigatorProvider.get());
    }

    @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.BottomSheetDialog.imageLoader")
    public static void injectImageLoader(BottomSheetDialog instance, ImageLoader imageLoader) {
        // Direct assignment, so the dialog's field cannot be private; a null loader is stored
        // unchanged.
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.BottomSheetDialog.activityNavigator")
    public static void injectActivityNavigator(BottomSheetDialog instance,
            ActivityNavigator activityNavigator) {
        // Same direct write as the image loader: no null check and no check for an earlier value,
        // which a second call simply overwrites.
        instance.activityNavigator = activityNavigator;
    }
}
