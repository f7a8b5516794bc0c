/*
 * Provides ExternalAuthSessionRepositoryImpl instances that wrap an ExternalAuthSessionDatasource.
 * create() stores the datasource provider, and each get() call resolves it and calls newInstance.
 * The factory never reuses a repository it has returned.
 */
package com.zenvitec.selberen.benefit.extauth.data.repository;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthSessionDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalAuthSessionRepositoryImpl_Factory implements Factory<ExternalAuthSessionRepositoryImpl> {
  public final Provider<ExternalAuthSessionDatasource> datasourceProvider;

  public ExternalAuthSessionRepositoryImpl_Factory(
      Provider<ExternalAuthSessionDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ExternalAuthSessionRepositoryImpl get() {
    // Resolving on each call means a failure inside the provider shows up here, when the
    // repository is requested, not when the factory is made.
    return newInstance(datasourceProvider.get());
  }

  public static ExternalAuthSessionRepositoryImpl_Factory create(
      Provider<ExternalAuthSessionDatasource> datasourceProvider) {
    return new ExternalAuthSessionRepositoryImpl_Factory(datasourceProvider);
  }

  public static ExternalAuthSessionRepositoryImpl newInstance(
      ExternalAuthSessionDatasource datasource) {
    return new ExternalAuthSessionRepositoryImpl(datasource);
  }
}
