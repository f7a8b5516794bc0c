/*
 * Provides a CampaignResultView with its imageLoader. injectMembers pulls one ImageLoader from the
 * provider stored by create or the constructor. That value goes to the static injectImageLoader,
 * which writes the view's field.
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
public final class CampaignResultView_MembersInjector implements MembersInjector<CampaignResultView> {
  // Not read at construction. Each injectMembers call makes exactly one get call on it.
  public final Provider<ImageLoader> imageLoaderProvider;

  public CampaignResultView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CampaignResultView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new CampaignResultView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CampaignResultView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Stores the loader as given, null included. Because it is static, the field can be set without
  // building an injector.
  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView.imageLoader")
  public static void injectImageLoader(CampaignResultView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
