/*
 * Builds ExternalAuthProviderRepositoryImpl from two datasources of the same type, which the
 * Remote and Local qualifiers tell apart. Each get() call resolves the remote provider first, then
 * the local one, and passes them in that order to the repository constructor. Both parameters
 * share one type, so the compiler cannot catch a swap, and argument order alone keeps remote and
 * local apart.
 */
package com.zenvitec.selberen.benefit.extauth.data.repository;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthProviderDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the qualifier names for the two datasource parameters, so the graph binds a distinct
 * datasource to each.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.zenvitec.dagger.base.qualifier.Remote",
    "com.zenvitec.dagger.base.qualifier.Local"
})
@DaggerGenerated
public final class ExternalAuthProviderRepositoryImpl_Factory implements Factory<ExternalAuthProviderRepositoryImpl> {
  public final Provider<ExternalAuthProviderDatasource> remoteDatasourceProvider;

  public final Provider<ExternalAuthProviderDatasource> localDatasourceProvider;

  public ExternalAuthProviderRepositoryImpl_Factory(
      Provider<ExternalAuthProviderDatasource> remoteDatasourceProvider,
      Provider<ExternalAuthProviderDatasource> localDatasourceProvider) {
    this.remoteDatasourceProvider = remoteDatasourceProvider;
    this.localDatasourceProvider = localDatasourceProvider;
  }

  @Override
  public ExternalAuthProviderRepositoryImpl get() {
    // Remote comes first, then local, to match the parameter order of newInstance.
    return newInstance(remoteDatasourceProvider.get(), localDatasourceProvider.get());
  }

  public static ExternalAuthProviderRepositoryImpl_Factory create(
      Provider<ExternalAuthProviderDatasource> remoteDatasourceProvider,
      Provider<ExternalAuthProviderDatasource> localDatasourceProvider) {
    return new ExternalAuthProviderRepositoryImpl_Factory(remoteDatasourceProvider, localDatasourceProvider);
  }

  public static ExternalAuthProviderRepositoryImpl newInstance(
      ExternalAuthProviderDatasource remoteDatasource,
      ExternalAuthProviderDatasource localDatasource) {
    return new ExternalAuthProviderRepositoryImpl(remoteDatasource, localDatasource);
  }
}
