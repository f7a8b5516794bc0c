/*
 * Dagger members injector for TickerView: it holds a provider of NativeAdTickerManager, and each
 * injectMembers call gets an instance from it and writes it into the view's nativeAdTickerManager
 * field.
 */
package com.zenvitec.selberen.benefit.presentation.media;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdTickerManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TickerView_MembersInjector implements MembersInjector<TickerView> {
  public final Provider<NativeAdTickerManager> nativeAdTickerManagerProvider;

  public TickerView_MembersInjector(Provider<NativeAdTickerManager> nativeAdTickerManagerProvider) {
    this.nativeAdTickerManagerProvider = nativeAdTickerManagerProvider;
  }

  public static MembersInjector<TickerView> create(
      Provider<NativeAdTickerManager> nativeAdTickerManagerProvider) {
    return new TickerView_MembersInjector(nativeAdTickerManagerProvider);
  }

  @Override
  public void injectMembers(TickerView instance) {
    // Calls the provider once per injection; whether every view gets the same manager depends on
    // the provider's binding.
    injectNativeAdTickerManager(instance, nativeAdTickerManagerProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.media.TickerView.nativeAdTickerManager")
  public static void injectNativeAdTickerManager(TickerView instance,
      NativeAdTickerManager nativeAdTickerManager) {
    // Assigns the field directly, so it must be non-private and visible from this package.
    instance.nativeAdTickerManager = nativeAdTickerManager;
  }
}
