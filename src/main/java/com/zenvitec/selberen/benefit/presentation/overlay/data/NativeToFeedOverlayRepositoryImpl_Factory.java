/*
 * Builds NativeToFeedOverlayRepositoryImpl on top of a NativeToFeedOverlayDataSource. get asks the
 * provider for a source and hands it to newInstance, so the repository depends only on the source
 * type and not on the concrete local implementation.
 */
package com.zenvitec.selberen.benefit.presentation.overlay.data;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NativeToFeedOverlayRepositoryImpl_Factory implements Factory<NativeToFeedOverlayRepositoryImpl> {
  public final Provider<NativeToFeedOverlayDataSource> sourceProvider;

  public NativeToFeedOverlayRepositoryImpl_Factory(
      Provider<NativeToFeedOverlayDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public NativeToFeedOverlayRepositoryImpl get() {
    // The repository is not cached here: each get builds a new one around whatever source the
    // provider returns.
    return newInstance(sourceProvider.get());
  }

  public static NativeToFeedOverlayRepositoryImpl_Factory create(
      Provider<NativeToFeedOverlayDataSource> sourceProvider) {
    return new NativeToFeedOverlayRepositoryImpl_Factory(sourceProvider);
  }

  public static NativeToFeedOverlayRepositoryImpl newInstance(
      NativeToFeedOverlayDataSource source) {
    return new NativeToFeedOverlayRepositoryImpl(source);
  }
}
