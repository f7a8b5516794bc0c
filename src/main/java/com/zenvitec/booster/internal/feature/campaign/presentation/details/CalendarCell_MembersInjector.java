/*
 * Gives a CalendarCell its imageLoader. injectMembers reads one ImageLoader from the stored
 * provider and hands it to the static injectImageLoader, which assigns the cell's field. Nothing
 * is resolved until injectMembers is called.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarCell_MembersInjector implements MembersInjector<CalendarCell> {
  // Queried once per injected cell; cells injected separately each trigger their own get call.
  public final Provider<ImageLoader> imageLoaderProvider;

  public CalendarCell_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CalendarCell> create(Provider<ImageLoader> imageLoaderProvider) {
    return new CalendarCell_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CalendarCell instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Assigns the field as given, null included. Because it is static, the field can be set without
  // any injector instance.
  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell.imageLoader")
  public static void injectImageLoader(CalendarCell instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
