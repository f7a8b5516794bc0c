/*
 * Builds FetchPointRedemptionHistories objects for Dagger from a PointRepository provider. Each
 * get() call resolves one repository and constructs a new use case around it.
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
public final class FetchPointRedemptionHistories_Factory implements Factory<FetchPointRedemptionHistories> {
  // Has the same type as the repository provider in the FetchPointUnit and FetchPoint factories.
  public final Provider<PointRepository> repositoryProvider;

  public FetchPointRedemptionHistories_Factory(Provider<PointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPointRedemptionHistories get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchPointRedemptionHistories_Factory create(
      Provider<PointRepository> repositoryProvider) {
    return new FetchPointRedemptionHistories_Factory(repositoryProvider);
  }

  // Static builder used by get(); callers with a repository in hand can call it directly.
  public static FetchPointRedemptionHistories newInstance(PointRepository repository) {
    return new FetchPointRedemptionHistories(repository);
  }
}
