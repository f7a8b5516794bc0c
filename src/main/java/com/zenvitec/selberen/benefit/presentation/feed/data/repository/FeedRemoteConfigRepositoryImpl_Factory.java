/*
 * Assembles FeedRemoteConfigRepositoryImpl for Dagger from a unit id, one writable data source,
 * two read-only data sources and a mapper. create keeps the five providers. Each get call reads
 * them in constructor order and hands the values to newInstance, which builds a new repository.
 * The two read-only sources share one type and are told apart only by the Remote and Local
 * qualifiers in the metadata, so their parameter position in every call is what keeps them from
 * being exchanged.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.repository;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigReadOnlyDataSource;
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigWritableDataSource;
import com.zenvitec.selberen.benefit.presentation.feed.data.mapper.FeedRemoteConfigMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "com.zenvitec.dagger.base.qualifier.UnitId",
    "com.zenvitec.dagger.base.qualifier.Remote",
    "com.zenvitec.dagger.base.qualifier.Local"
})
@DaggerGenerated
public final class FeedRemoteConfigRepositoryImpl_Factory implements Factory<FeedRemoteConfigRepositoryImpl> {
  // The unit id is qualified with UnitId, the same qualifier the remote data source factory uses
  // for its String.
  public final Provider<String> unitIdProvider;

  public final Provider<FeedRemoteConfigWritableDataSource> writableDataSourceProvider;

  // This provider has the same type as localDataSourceProvider, so only parameter position
  // separates them. The compiler would accept the two swapped in the constructor, create, get or
  // newInstance.
  public final Provider<FeedRemoteConfigReadOnlyDataSource> remoteDataSourceProvider;

  public final Provider<FeedRemoteConfigReadOnlyDataSource> localDataSourceProvider;

  public final Provider<FeedRemoteConfigMapper> mapperProvider;

  public FeedRemoteConfigRepositoryImpl_Factory(Provider<String> unitIdProvider,
      Provider<FeedRemoteConfigWritableDataSource> writableDataSourceProvider,
      Provider<FeedRemoteConfigReadOnlyDataSource> remoteDataSourceProvider,
      Provider<FeedRemoteConfigReadOnlyDataSource> localDataSourceProvider,
      Provider<FeedRemoteConfigMapper> mapperProvider) {
    this.unitIdProvider = unitIdProvider;
    this.writableDataSourceProvider = writableDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FeedRemoteConfigRepositoryImpl get() {
    // The order is unit id, writable, remote, local, mapper. It must mirror newInstance's
    // parameters, or the two read-only sources would be exchanged without any error.
    return newInstance(unitIdProvider.get(), writableDataSourceProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get(), mapperProvider.get());
  }

  public static FeedRemoteConfigRepositoryImpl_Factory create(Provider<String> unitIdProvider,
      Provider<FeedRemoteConfigWritableDataSource> writableDataSourceProvider,
      Provider<FeedRemoteConfigReadOnlyDataSource> remoteDataSourceProvider,
      Provider<FeedRemoteConfigReadOnlyDataSource> localDataSourceProvider,
      Provider<FeedRemoteConfigMapper> mapperProvider) {
    return new FeedRemoteConfigRepositoryImpl_Factory(unitIdProvider, writableDataSourceProvider, remoteDataSourceProvider, localDataSourceProvider, mapperProvider);
  }

  public static FeedRemoteConfigRepositoryImpl newInstance(String unitId,
      FeedRemoteConfigWritableDataSource writableDataSource,
      FeedRemoteConfigReadOnlyDataSource remoteDataSource,
      FeedRemoteConfigReadOnlyDataSource localDataSource, FeedRemoteConfigMapper mapper) {
    // This can also be used without injection when all five values are at hand, as long as the
    // arguments follow the constructor's order.
    return new FeedRemoteConfigRepositoryImpl(unitId, writableDataSource, remoteDataSource, localDataSource, mapper);
  }
}
