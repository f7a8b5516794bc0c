/*
 * Sets the image loader and view-model factory fields of a PointFragment under Dagger's
 * MembersInjector contract. injectMembers pulls one value from each held Provider and hands it to
 * a static setter, which writes the fragment field directly. The static setters can also be called
 * alone with a value already in hand. Nothing is cached here, so each injection asks the providers
 * again.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PointFragment_MembersInjector implements MembersInjector<PointFragment> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<PointViewModelFactory> viewModelFactoryProvider;

  public PointFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<PointViewModelFactory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PointFragment> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<PointViewModelFactory> viewModelFactoryProvider) {
    return new PointFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PointFragment instance) {
    // The image loader is assigned before the view-model factory, so if the second provider
    // throws, the fragment keeps only the first field.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.point.presentation.PointFragment.imageLoader")
  public static void injectImageLoader(PointFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.point.presentation.PointFragment.viewModelFactory")
  public static void injectViewModelFactory(PointFragment instance,
      PointViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
