/*
 * Dagger members injector for SelbeRenInterstitial: create wraps a navigator provider, and
 * injectMembers takes a value from it on each call and hands it to the static helper, which calls
 * the instance's navigator setter.
 */
package com.zenvitec.selberen.benefit.presentation.interstitial;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Fills the navigator of an already constructed SelbeRenInterstitial instead of building one.
 */
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenInterstitial_MembersInjector implements MembersInjector<SelbeRenInterstitial> {
  public final Provider<SelbeRenNavigator> navigatorProvider;

  public SelbeRenInterstitial_MembersInjector(Provider<SelbeRenNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SelbeRenInterstitial> create(
      Provider<SelbeRenNavigator> navigatorProvider) {
    return new SelbeRenInterstitial_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(SelbeRenInterstitial instance) {
    // Nothing here runs at construction time, so the instance gets its navigator from this class
    // only when this is called; a second call sets it again from the provider's next value.
    injectSetSelbeRenNavigatorInternal$selberen_benefit_interstitial_release(instance, navigatorProvider.get());
  }

  /**
   * Static so a caller that already holds a navigator can set it without an injector instance or a
   * provider.
   */
  public static void injectSetSelbeRenNavigatorInternal$selberen_benefit_interstitial_release(
      SelbeRenInterstitial instance, SelbeRenNavigator selbeRenNavigator) {
    instance.setSelbeRenNavigatorInternal$selberen_benefit_interstitial_release(selbeRenNavigator);
  }
}
