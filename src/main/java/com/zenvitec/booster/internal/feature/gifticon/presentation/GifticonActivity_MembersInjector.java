/*
 * Injects GifticonActivity's fields: the local user data source, through the static setter in the
 * notification entry activity's injector, and the image loader, through this class's own setter.
 * create captures both providers, and each injectMembers call resolves them again rather than
 * reusing earlier values.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GifticonActivity_MembersInjector implements MembersInjector<GifticonActivity> {
  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public GifticonActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GifticonActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new GifticonActivity_MembersInjector(localUserDataSourceProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(GifticonActivity instance) {
    // The data source is assigned before the image loader, so a failure from the first provider
    // leaves both fields untouched.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity.imageLoader")
  public static void injectImageLoader(GifticonActivity instance, ImageLoader imageLoader) {
    // This is a plain field write, so imageLoader must be reachable from this class and must match
    // the signature string above.
    instance.imageLoader = imageLoader;
  }
}
