/*
 * Sets the imageLoader field of an OptInMarketingCampaignView. The provider kept by create or the
 * constructor is asked for one ImageLoader per injectMembers call. The static injectImageLoader
 * then writes that value into the view.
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
public final class OptInMarketingCampaignView_MembersInjector implements MembersInjector<OptInMarketingCampaignView> {
  // Fetched lazily, one get call for each injectMembers invocation, never at construction.
  public final Provider<ImageLoader> imageLoaderProvider;

  public OptInMarketingCampaignView_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<OptInMarketingCampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new OptInMarketingCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(OptInMarketingCampaignView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Writes the field directly, with no null check, and needs no injector instance. The annotation
  // names the field, which must be reachable from this package.
  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView.imageLoader")
  public static void injectImageLoader(OptInMarketingCampaignView instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
