/*
 * Extracts the feed unit id string from a SelbeRenBenefitConfig via
 * SelbeRenBenefitModule.INSTANCE.provideFeedUnitId. The FeedUnitId qualifier in the metadata sets
 * this String apart from other String bindings such as the AppId-qualified one.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.SelbeRenBenefitConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.selberen.benefit.di.FeedUnitId")
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvideFeedUnitIdFactory implements Factory<String> {
  public final Provider<SelbeRenBenefitConfig> configProvider;

  public SelbeRenBenefitModule_ProvideFeedUnitIdFactory(Provider<SelbeRenBenefitConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    // The config is fetched again on each call, so the id is recomputed from whatever config the
    // provider returns.
    return provideFeedUnitId(configProvider.get());
  }

  public static SelbeRenBenefitModule_ProvideFeedUnitIdFactory create(
      Provider<SelbeRenBenefitConfig> configProvider) {
    return new SelbeRenBenefitModule_ProvideFeedUnitIdFactory(configProvider);
  }

  public static String provideFeedUnitId(SelbeRenBenefitConfig config) {
    // No null check is applied, so a null id from the module is returned as is.
    return SelbeRenBenefitModule.INSTANCE.provideFeedUnitId(config);
  }
}
