/*
 * Supplies FetchExternalPointPlugin instances to the dependency graph from a provider of the
 * BuzzBooster config use case. create stores that provider, and each get pulls a config from it
 * and passes it to newInstance, which runs the constructor. Nothing is cached here, so every get
 * builds a new plugin.
 */
package com.zenvitec.booster.internal.feature.externalpoint.domain;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchExternalPointPlugin_Factory implements Factory<FetchExternalPointPlugin> {
  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public FetchExternalPointPlugin_Factory(Provider<FetchBuzzBoosterConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public FetchExternalPointPlugin get() {
    return newInstance(configProvider.get());
  }

  public static FetchExternalPointPlugin_Factory create(
      Provider<FetchBuzzBoosterConfig> configProvider) {
    return new FetchExternalPointPlugin_Factory(configProvider);
  }

  /**
   * Lets callers that already hold a config build the plugin without going through a provider.
   */
  public static FetchExternalPointPlugin newInstance(FetchBuzzBoosterConfig config) {
    return new FetchExternalPointPlugin(config);
  }
}
