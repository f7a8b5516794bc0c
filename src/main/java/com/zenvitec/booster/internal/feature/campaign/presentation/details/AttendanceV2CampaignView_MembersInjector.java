/*
 * Supplies the imageLoader field of an AttendanceV2CampaignView. The provider passed to create or
 * the constructor is queried only when injectMembers runs. The resulting ImageLoader goes through
 * the static injectImageLoader, which writes the field.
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
public final class AttendanceV2CampaignView_MembersInjector implements MembersInjector<AttendanceV2CampaignView> {
  // No ImageLoader is fetched here at construction; each injectMembers call makes one get call on
  // this provider.
  public final Provider<ImageLoader> imageLoaderProvider;

  public AttendanceV2CampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AttendanceV2CampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new AttendanceV2CampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(AttendanceV2CampaignView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Direct field write with no null check, callable without building an injector. The annotation
  // records which field is set, so that field must be visible from this package.
  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView.imageLoader")
  public static void injectImageLoader(AttendanceV2CampaignView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
