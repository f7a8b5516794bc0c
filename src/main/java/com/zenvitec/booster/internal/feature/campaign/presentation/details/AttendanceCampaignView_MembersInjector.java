/*
 * Sets the imageLoader field of an AttendanceCampaignView for Dagger. create and the constructor
 * only keep the Provider of ImageLoader. injectMembers takes one ImageLoader from that provider
 * and passes it to the static injectImageLoader, which assigns the field.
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
public final class AttendanceCampaignView_MembersInjector implements MembersInjector<AttendanceCampaignView> {
  // Read once on each injectMembers call, so each view gets whatever this provider returns at that
  // moment.
  public final Provider<ImageLoader> imageLoaderProvider;

  public AttendanceCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AttendanceCampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new AttendanceCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(AttendanceCampaignView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Static, so it can be called without an injector instance. The annotation names the field it
  // writes, which therefore cannot be private. A null loader is stored without any check.
  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView.imageLoader")
  public static void injectImageLoader(AttendanceCampaignView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
