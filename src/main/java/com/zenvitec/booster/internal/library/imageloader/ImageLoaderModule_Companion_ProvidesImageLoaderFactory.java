/*
 * Exposes the image loader from ImageLoaderModule.Companion as a Dagger binding that needs no
 * inputs.
 */
package com.zenvitec.booster.internal.library.imageloader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is marked as BuzzBoosterScope, yet this factory itself keeps nothing and calls the
 * module each time get runs.
 */
@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@QualifierMetadata
@DaggerGenerated
public final class ImageLoaderModule_Companion_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  @Override
  public ImageLoader get() {
    return providesImageLoader();
  }

  public static ImageLoaderModule_Companion_ProvidesImageLoaderFactory create() {
    // The factory holds no state, so create returns one shared instance, held by the nested holder
    // class and created when that holder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static ImageLoader providesImageLoader() {
    // checkNotNullFromProvides throws here if the module method returns null, so null never flows
    // into dependents.
    return Preconditions.checkNotNullFromProvides(ImageLoaderModule.Companion.providesImageLoader());
  }

  public static final class InstanceHolder {
    public static final ImageLoaderModule_Companion_ProvidesImageLoaderFactory INSTANCE = new ImageLoaderModule_Companion_ProvidesImageLoaderFactory();
  }
}
