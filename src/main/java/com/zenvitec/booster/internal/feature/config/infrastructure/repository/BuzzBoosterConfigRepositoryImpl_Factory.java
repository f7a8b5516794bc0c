/*
 * Wires the config repository by combining a local and a remote config data source, each obtained
 * from its own Provider. create() stores the two Providers, and get() resolves both and hands them
 * to newInstance, so every call yields a new repository. Sharing of the sources depends on the
 * Providers' scoping.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.repository;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuzzBoosterConfigRepositoryImpl_Factory implements Factory<BuzzBoosterConfigRepositoryImpl> {
  /**
   * Resolved on each get(); this factory does not keep the resulting local source.
   */
  public final Provider<LocalBuzzBoosterConfigDataSource> localSourceProvider;

  /**
   * Resolved on each get() alongside the local source.
   */
  public final Provider<RemoteBuzzBoosterConfigDataSource> remoteSourceProvider;

  public BuzzBoosterConfigRepositoryImpl_Factory(
      Provider<LocalBuzzBoosterConfigDataSource> localSourceProvider,
      Provider<RemoteBuzzBoosterConfigDataSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public BuzzBoosterConfigRepositoryImpl get() {
    // Local is resolved before remote, which matches the constructor order in newInstance.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static BuzzBoosterConfigRepositoryImpl_Factory create(
      Provider<LocalBuzzBoosterConfigDataSource> localSourceProvider,
      Provider<RemoteBuzzBoosterConfigDataSource> remoteSourceProvider) {
    return new BuzzBoosterConfigRepositoryImpl_Factory(localSourceProvider, remoteSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold both data sources.
   */
  public static BuzzBoosterConfigRepositoryImpl newInstance(
      LocalBuzzBoosterConfigDataSource localSource,
      RemoteBuzzBoosterConfigDataSource remoteSource) {
    return new BuzzBoosterConfigRepositoryImpl(localSource, remoteSource);
  }
}
