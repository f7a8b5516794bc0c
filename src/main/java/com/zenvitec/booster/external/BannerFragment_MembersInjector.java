/*
 * Fills the viewModelFactory and imageLoader fields of a BannerFragment from two Dagger providers.
 * A caller builds the injector once with create or the constructor, then calls injectMembers for
 * each fragment. That method pulls one value from each provider and hands it to the matching
 * static setter. The static setters can also be called on their own to set a single field.
 */
package com.zenvitec.booster.external;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BannerFragment_MembersInjector implements MembersInjector<BannerFragment> {
  public final Provider<BannerViewModelFactory> viewModelFactoryProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public BannerFragment_MembersInjector(Provider<BannerViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BannerFragment> create(
      Provider<BannerViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new BannerFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  /**
   * The view model factory is resolved before the image loader, so if the image loader provider
   * throws, the first field is already set.
   */
  @Override
  public void injectMembers(BannerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.external.BannerFragment.viewModelFactory")
  public static void injectViewModelFactory(BannerFragment instance,
      BannerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.zenvitec.booster.external.BannerFragment.imageLoader")
  public static void injectImageLoader(BannerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
