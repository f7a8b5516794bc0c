/*
 * Builds PageNavigator objects for Dagger. Each get() call takes one FetchBuzzBoosterConfig from
 * the stored provider and passes it to a new PageNavigator.
 */
package com.zenvitec.booster.internal.feature.page.presentation;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PageNavigator_Factory implements Factory<PageNavigator> {
  // Holds the provider rather than a config use case, so nothing is resolved until get() runs.
  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public PageNavigator_Factory(Provider<FetchBuzzBoosterConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public PageNavigator get() {
    return newInstance(configProvider.get());
  }

  // Gives the same result as the constructor and serves as a static entry point for code wiring
  // the component.
  public static PageNavigator_Factory create(Provider<FetchBuzzBoosterConfig> configProvider) {
    return new PageNavigator_Factory(configProvider);
  }

  public static PageNavigator newInstance(FetchBuzzBoosterConfig config) {
    return new PageNavigator(config);
  }
}
