/*
 * Connects ExternalAuthAccountAuthorizationStateRepositoryImpl to its datasource. The component
 * passes a datasource provider to create(). Each get() call then resolves that provider and builds
 * a new repository through newInstance. The factory caches nothing, so the datasource's lifetime
 * is set by whoever supplies the provider.
 */
package com.zenvitec.selberen.benefit.extauth.data.repository;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthAccountAuthorizationStateDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalAuthAccountAuthorizationStateRepositoryImpl_Factory implements Factory<ExternalAuthAccountAuthorizationStateRepositoryImpl> {
  public final Provider<ExternalAuthAccountAuthorizationStateDatasource> datasourceProvider;

  public ExternalAuthAccountAuthorizationStateRepositoryImpl_Factory(
      Provider<ExternalAuthAccountAuthorizationStateDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ExternalAuthAccountAuthorizationStateRepositoryImpl get() {
    // Resolving here rather than in the constructor delays creating the datasource until a
    // repository is actually requested.
    return newInstance(datasourceProvider.get());
  }

  public static ExternalAuthAccountAuthorizationStateRepositoryImpl_Factory create(
      Provider<ExternalAuthAccountAuthorizationStateDatasource> datasourceProvider) {
    return new ExternalAuthAccountAuthorizationStateRepositoryImpl_Factory(datasourceProvider);
  }

  public static ExternalAuthAccountAuthorizationStateRepositoryImpl newInstance(
      ExternalAuthAccountAuthorizationStateDatasource datasource) {
    // Static, so callers that already hold a datasource can build the repository directly.
    return new ExternalAuthAccountAuthorizationStateRepositoryImpl(datasource);
  }
}
