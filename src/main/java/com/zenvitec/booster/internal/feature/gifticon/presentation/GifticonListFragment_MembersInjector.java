/*
 * Injects the view model factory into GifticonListFragment. create keeps the provider, and
 * injectMembers resolves it once per call and passes the result to injectViewModelFactory, which
 * writes the field directly.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GifticonListFragment_MembersInjector implements MembersInjector<GifticonListFragment> {
  public final Provider<GifticonViewModelFactory> viewModelFactoryProvider;

  public GifticonListFragment_MembersInjector(
      Provider<GifticonViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GifticonListFragment> create(
      Provider<GifticonViewModelFactory> viewModelFactoryProvider) {
    return new GifticonListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GifticonListFragment instance) {
    // The provider is resolved on each injection, so a recreated fragment receives whatever the
    // provider returns at that time, not a value held here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment.viewModelFactory")
  public static void injectViewModelFactory(GifticonListFragment instance,
      GifticonViewModelFactory viewModelFactory) {
    // Requires viewModelFactory to be a non-private field of the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
