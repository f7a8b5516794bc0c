/*
 * Gives a StampCampaignView its imageLoader. injectMembers takes one ImageLoader from the stored
 * provider and passes it to the static injectImageLoader, which assigns the field. Nothing is
 * fetched before injectMembers runs.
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
public final class StampCampaignView_MembersInjector implements MembersInjector<StampCampaignView> {
  // One get call per injected view; construction alone does not touch it.
  public final Provider<ImageLoader> imageLoaderProvider;

  public StampCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<StampCampaignView> create(Provider<ImageLoader> imageLoaderProvider) {
    return new StampCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(StampCampaignView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Assigns whatever loader is passed, null included. It can be called without an injector
  // instance because it is static.
  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView.imageLoader")
  public static void injectImageLoader(StampCampaignView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
