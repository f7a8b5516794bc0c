/*
 * Builds a FetchBrandColorTheme for the injection graph by taking one FetchBuzzBoosterConfig from
 * the held Provider and passing it to the constructor.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchBrandColorTheme_Factory implements Factory<FetchBrandColorTheme> {
  public final Provider<FetchBuzzBoosterConfig> provider;

  public FetchBrandColorTheme_Factory(Provider<FetchBuzzBoosterConfig> provider) {
    this.provider = provider;
  }

  @Override
  public FetchBrandColorTheme get() {
    // The provider is asked again on every get(), so whether instances are shared depends only on
    // how that Provider is scoped.
    return newInstance(provider.get());
  }

  public static FetchBrandColorTheme_Factory create(Provider<FetchBuzzBoosterConfig> provider) {
    return new FetchBrandColorTheme_Factory(provider);
  }

  /**
   * Static entry point that skips the Provider when the dependency is already in hand.
   */
  public static FetchBrandColorTheme newInstance(FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new FetchBrandColorTheme(fetchBuzzBoosterConfig);
  }
}
