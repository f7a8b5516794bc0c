/*
 * Builds FetchPoint objects for Dagger from two providers, the FetchBuzzBoosterConfig use case and
 * the PointRepository. Each get() call resolves the config first and the repository second, in
 * Java's left-to-right argument order. It then passes both to a new FetchPoint. The same
 * repository type also feeds FetchPointUnit and FetchPointRedemptionHistories, and the same config
 * use case feeds PageNavigator.
 */
package com.zenvitec.booster.internal.feature.point.domain;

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
public final class FetchPoint_Factory implements Factory<FetchPoint> {
  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public final Provider<PointRepository> repositoryProvider;

  public FetchPoint_Factory(Provider<FetchBuzzBoosterConfig> configProvider,
      Provider<PointRepository> repositoryProvider) {
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPoint get() {
    return newInstance(configProvider.get(), repositoryProvider.get());
  }

  public static FetchPoint_Factory create(Provider<FetchBuzzBoosterConfig> configProvider,
      Provider<PointRepository> repositoryProvider) {
    return new FetchPoint_Factory(configProvider, repositoryProvider);
  }

  // Parameter order matches the FetchPoint constructor: config first, then repository.
  public static FetchPoint newInstance(FetchBuzzBoosterConfig config, PointRepository repository) {
    return new FetchPoint(config, repository);
  }
}
