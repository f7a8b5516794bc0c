/*
 * Builds ExternalAuthAccountRepositoryImpl from an ExternalAuthAccountDatasource. create()
 * captures the datasource provider, and get() resolves it and passes the value to newInstance,
 * which calls the repository constructor.
 */
package com.zenvitec.selberen.benefit.extauth.data.repository;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthAccountDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalAuthAccountRepositoryImpl_Factory implements Factory<ExternalAuthAccountRepositoryImpl> {
  public final Provider<ExternalAuthAccountDatasource> datasourceProvider;

  public ExternalAuthAccountRepositoryImpl_Factory(
      Provider<ExternalAuthAccountDatasource> datasourceProvider) {
    // A null provider is not rejected here. It only fails, with NullPointerException, when get()
    // runs.
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ExternalAuthAccountRepositoryImpl get() {
    return newInstance(datasourceProvider.get());
  }

  public static ExternalAuthAccountRepositoryImpl_Factory create(
      Provider<ExternalAuthAccountDatasource> datasourceProvider) {
    return new ExternalAuthAccountRepositoryImpl_Factory(datasourceProvider);
  }

  public static ExternalAuthAccountRepositoryImpl newInstance(
      ExternalAuthAccountDatasource datasource) {
    // Builds a new repository on every call, with no caching.
    return new ExternalAuthAccountRepositoryImpl(datasource);
  }
}
