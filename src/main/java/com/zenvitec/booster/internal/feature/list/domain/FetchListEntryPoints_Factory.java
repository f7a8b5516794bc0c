/*
 * Builds FetchListEntryPoints objects for Dagger by resolving a ListEntryPointRepository from its
 * provider and handing it to the constructor.
 */
package com.zenvitec.booster.internal.feature.list.domain;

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
    "rawtypes"
})
public final class FetchListEntryPoints_Factory implements Factory<FetchListEntryPoints> {
  public final Provider<ListEntryPointRepository> repositoryProvider;

  public FetchListEntryPoints_Factory(Provider<ListEntryPointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchListEntryPoints get() {
    // Returns a fresh use case on every call, and the repository provider is queried each time.
    return newInstance(repositoryProvider.get());
  }

  public static FetchListEntryPoints_Factory create(
      Provider<ListEntryPointRepository> repositoryProvider) {
    return new FetchListEntryPoints_Factory(repositoryProvider);
  }

  // Shared construction path for get() and for direct callers that already have a repository.
  public static FetchListEntryPoints newInstance(ListEntryPointRepository repository) {
    return new FetchListEntryPoints(repository);
  }
}
