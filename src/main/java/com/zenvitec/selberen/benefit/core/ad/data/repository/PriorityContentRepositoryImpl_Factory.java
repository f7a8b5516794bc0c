/*
 * Builds PriorityContentRepositoryImpl objects for Dagger. The PriorityContentDataSource is pulled
 * from a stored provider when get() runs, not when the factory is created.
 */
package com.zenvitec.selberen.benefit.core.ad.data.repository;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.ad.data.source.PriorityContentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriorityContentRepositoryImpl_Factory implements Factory<PriorityContentRepositoryImpl> {
  /**
   * The factory asks this provider once on every get() call, so the data source is looked up
   * lazily.
   */
  public final Provider<PriorityContentDataSource> sourceProvider;

  public PriorityContentRepositoryImpl_Factory(Provider<PriorityContentDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PriorityContentRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static PriorityContentRepositoryImpl_Factory create(
      Provider<PriorityContentDataSource> sourceProvider) {
    return new PriorityContentRepositoryImpl_Factory(sourceProvider);
  }

  /**
   * Builds the repository from a source the caller already holds. Every call returns a new
   * repository, and this class caches nothing.
   */
  public static PriorityContentRepositoryImpl newInstance(PriorityContentDataSource source) {
    return new PriorityContentRepositoryImpl(source);
  }
}
