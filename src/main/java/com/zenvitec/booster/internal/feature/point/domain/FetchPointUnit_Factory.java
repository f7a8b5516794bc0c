/*
 * Builds FetchPointUnit objects for Dagger. Each get() call resolves a PointRepository from the
 * stored provider and wraps it in a new FetchPointUnit.
 */
package com.zenvitec.booster.internal.feature.point.domain;

import javax.inject.Provider;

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
public final class FetchPointUnit_Factory implements Factory<FetchPointUnit> {
  public final Provider<PointRepository> repositoryProvider;

  public FetchPointUnit_Factory(Provider<PointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPointUnit get() {
    // Returns a fresh FetchPointUnit per call; this class holds no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static FetchPointUnit_Factory create(Provider<PointRepository> repositoryProvider) {
    return new FetchPointUnit_Factory(repositoryProvider);
  }

  // Static, so a caller can construct the use case from an existing repository without a Provider.
  public static FetchPointUnit newInstance(PointRepository repository) {
    return new FetchPointUnit(repository);
  }
}
