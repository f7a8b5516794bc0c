/*
 * Returns a new ExternalAuthAdClickCountRepositoryImpl for each get() call. Each one is built
 * around the ExternalAuthAdClickCountDatasource resolved from the provider given to create() or to
 * the constructor.
 */
package com.zenvitec.selberen.benefit.extauth.data.repository;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthAdClickCountDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalAuthAdClickCountRepositoryImpl_Factory implements Factory<ExternalAuthAdClickCountRepositoryImpl> {
  /**
   * The only dependency. Its scope, not this factory, decides whether repositories share a
   * datasource.
   */
  public final Provider<ExternalAuthAdClickCountDatasource> datasourceProvider;

  public ExternalAuthAdClickCountRepositoryImpl_Factory(
      Provider<ExternalAuthAdClickCountDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ExternalAuthAdClickCountRepositoryImpl get() {
    // Construction goes through newInstance, so injected and direct creation follow the same path.
    return newInstance(datasourceProvider.get());
  }

  public static ExternalAuthAdClickCountRepositoryImpl_Factory create(
      Provider<ExternalAuthAdClickCountDatasource> datasourceProvider) {
    // Allocates a new factory, because each factory holds its own provider.
    return new ExternalAuthAdClickCountRepositoryImpl_Factory(datasourceProvider);
  }

  public static ExternalAuthAdClickCountRepositoryImpl newInstance(
      ExternalAuthAdClickCountDatasource datasource) {
    return new ExternalAuthAdClickCountRepositoryImpl(datasource);
  }
}
