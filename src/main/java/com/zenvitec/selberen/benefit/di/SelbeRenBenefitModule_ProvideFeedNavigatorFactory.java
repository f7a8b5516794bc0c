/*
 * Maps a SelbeRenBenefitConfig to a SelbeRenNavigator through
 * SelbeRenBenefitModule.INSTANCE.provideFeedNavigator, reading the config from configProvider on
 * every get().
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.SelbeRenBenefitConfig;
import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvideFeedNavigatorFactory implements Factory<SelbeRenNavigator> {
  public final Provider<SelbeRenBenefitConfig> configProvider;

  public SelbeRenBenefitModule_ProvideFeedNavigatorFactory(Provider<SelbeRenBenefitConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SelbeRenNavigator get() {
    return provideFeedNavigator(configProvider.get());
  }

  /**
   * create() only wraps the provider; the config is not read until get().
   */
  public static SelbeRenBenefitModule_ProvideFeedNavigatorFactory create(
      Provider<SelbeRenBenefitConfig> configProvider) {
    return new SelbeRenBenefitModule_ProvideFeedNavigatorFactory(configProvider);
  }

  public static SelbeRenNavigator provideFeedNavigator(SelbeRenBenefitConfig config) {
    // Unlike most factories in this package, this one returns the module's result with no
    // checkNotNullFromProvides call, so a null navigator passes straight through to the injection
    // site.
    return SelbeRenBenefitModule.INSTANCE.provideFeedNavigator(config);
  }
}
