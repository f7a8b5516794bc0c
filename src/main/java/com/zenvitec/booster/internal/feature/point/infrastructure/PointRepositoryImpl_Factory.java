/*
 * Builds PointRepositoryImpl objects for Dagger from a RemotePointDataSource provider. Each get()
 * call resolves one data source and constructs a new repository around it.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure;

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
public final class PointRepositoryImpl_Factory implements Factory<PointRepositoryImpl> {
  // The construction of this data source, shown in the next factory, needs the API client and the
  // AppKey string.
  public final Provider<RemotePointDataSource> remoteDataSourceProvider;

  public PointRepositoryImpl_Factory(Provider<RemotePointDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PointRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  // Equivalent to the constructor; gives wiring code a static entry point.
  public static PointRepositoryImpl_Factory create(
      Provider<RemotePointDataSource> remoteDataSourceProvider) {
    return new PointRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static PointRepositoryImpl newInstance(RemotePointDataSource remoteDataSource) {
    return new PointRepositoryImpl(remoteDataSource);
  }
}
