/*
 * Fills the navigator into an already constructed NativeAdView: injectMembers takes one
 * SelbeRenNavigator from the stored provider and passes it to the view's setter through the static
 * injectSetSelbeRenNavigator, which can also be called directly with a navigator in hand.
 */
package com.zenvitec.selberen.benefit.presentation.nativead;

import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NativeAdView_MembersInjector implements MembersInjector<NativeAdView> {
  public final Provider<SelbeRenNavigator> selbeRenNavigatorProvider;

  public NativeAdView_MembersInjector(Provider<SelbeRenNavigator> selbeRenNavigatorProvider) {
    this.selbeRenNavigatorProvider = selbeRenNavigatorProvider;
  }

  public static MembersInjector<NativeAdView> create(
      Provider<SelbeRenNavigator> selbeRenNavigatorProvider) {
    return new NativeAdView_MembersInjector(selbeRenNavigatorProvider);
  }

  @Override
  public void injectMembers(NativeAdView instance) {
    // The provider is asked again for each view injected; whether views end up sharing one
    // navigator depends on how that provider is bound.
    injectSetSelbeRenNavigator(instance, selbeRenNavigatorProvider.get());
  }

  public static void injectSetSelbeRenNavigator(NativeAdView instance,
      SelbeRenNavigator selbeRenNavigator) {
    instance.setSelbeRenNavigator(selbeRenNavigator);
  }
}
