/*
 * Supplies ExternalProfileRepositoryImpl objects to Dagger: get() asks the stored provider for an
 * ExternalProfileDataSource and hands it to newInstance, which calls the repository constructor.
 * create() wraps a provider in a new factory, and newInstance can be called directly when a data
 * source is already at hand.
 */
package com.zenvitec.selberen.benefit.externalprofile.data.repository;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.externalprofile.data.source.ExternalProfileDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalProfileRepositoryImpl_Factory implements Factory<ExternalProfileRepositoryImpl> {
  public final Provider<ExternalProfileDataSource> dataSourceProvider;

  public ExternalProfileRepositoryImpl_Factory(
      Provider<ExternalProfileDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ExternalProfileRepositoryImpl get() {
    // Nothing is cached, so every get() call builds a new repository around whatever the provider
    // returns.
    return newInstance(dataSourceProvider.get());
  }

  public static ExternalProfileRepositoryImpl_Factory create(
      Provider<ExternalProfileDataSource> dataSourceProvider) {
    return new ExternalProfileRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ExternalProfileRepositoryImpl newInstance(ExternalProfileDataSource dataSource) {
    return new ExternalProfileRepositoryImpl(dataSource);
  }
}
