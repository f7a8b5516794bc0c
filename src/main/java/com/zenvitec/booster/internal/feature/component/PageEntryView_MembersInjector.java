/*
 * Injects an ImageLoader and an ActivityNavigator into a PageEntryView. injectMembers calls get()
 * on each of its two providers and routes the results through the static setters. Those setters
 * are public so other code can assign ready values directly. The providers are set once in the
 * constructor or create(), and the injector holds nothing else, so one instance can serve many
 * views.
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
public final class PageEntryView_MembersInjector implements MembersInjector<PageEntryView> {
    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<ActivityNavigator> activityNavigatorProvider;

    public PageEntryView_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
            Provider<ActivityNavigator> activityNavigatorProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
    }

    public static MembersInjector<PageEntryView> create(Provider<ImageLoader> imageLoaderProvider,
            Provider<ActivityNavigator> activityNavigatorProvider) {
        return new PageEntryView_MembersInjector(imageLoaderProvider, activityNavigatorProvider);
    }

    @Override
    public void injectMembers(PageEntryView instance) {
        // Image loader, then navigator; the two writes are independent, and each view causes one
        // lookup per provider.
        injectImageLoader(instance, imageLoaderProvider.get());
        injectActivityNavigator(instance, activityNavigatorProvider.get());
    }

    @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.PageEntryView.imageLoader")
    public static void injectImageLoader(PageEntryView instance, ImageLoader imageLoader) {
        // Direct field write with no null check; the view's field must be visible from this
        // package.
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.PageEntryView.activityNavigator")
    public static void injectActivityNavigator(PageEntryView instance,
            ActivityNavigator activityNavigator) {
        // Replaces any navigator already present; the argument is not checked.
        instance.activityNavigator = activityNavigator;
    }
}
