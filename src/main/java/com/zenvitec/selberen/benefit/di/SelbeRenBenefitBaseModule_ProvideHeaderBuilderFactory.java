/*
 * Supplies a HeaderBuilder for the app id String. get reads the id from the stored provider and
 * passes it to the module singleton's provideHeaderBuilder, which rejects a null result.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import com.zenvitec.lib.header.HeaderBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The AppId qualifier ties appIdProvider to the app id String binding rather than to any other
 * String in the graph.
 */
@ScopeMetadata
@QualifierMetadata("com.zenvitec.dagger.base.qualifier.AppId")
@DaggerGenerated
public final class SelbeRenBenefitBaseModule_ProvideHeaderBuilderFactory implements Factory<HeaderBuilder> {
  public final Provider<String> appIdProvider;

  public SelbeRenBenefitBaseModule_ProvideHeaderBuilderFactory(Provider<String> appIdProvider) {
    this.appIdProvider = appIdProvider;
  }

  @Override
  public HeaderBuilder get() {
    // The id is read on each get, so each builder uses the value the provider yields at that time.
    return provideHeaderBuilder(appIdProvider.get());
  }

  public static SelbeRenBenefitBaseModule_ProvideHeaderBuilderFactory create(
      Provider<String> appIdProvider) {
    return new SelbeRenBenefitBaseModule_ProvideHeaderBuilderFactory(appIdProvider);
  }

  public static HeaderBuilder provideHeaderBuilder(String appId) {
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitBaseModule.INSTANCE.provideHeaderBuilder(appId));
  }
}
