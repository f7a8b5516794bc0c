/*
 * Builds CustomPreviewMessageRepositoryImpl instances for Dagger from four providers: a config
 * data source, a state data source, a second config data source used as the fallback, and a remote
 * config. create wraps the four providers in a new factory. Each get call pulls one value from
 * every provider and hands them to newInstance, which calls the repository constructor directly.
 * Nothing is cached here, so whether a repository is shared depends on how the providers around it
 * are scoped.
 */
package com.zenvitec.selberen.benefit.pop.preview.data.repository;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.pop.preview.data.CustomPreviewMessageConfigDataSource;
import com.zenvitec.selberen.benefit.pop.preview.data.CustomPreviewMessageStateDataSource;
import com.zenvitec.selberen.benefit.pop.util.PopRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CustomPreviewMessageRepositoryImpl_Factory implements Factory<CustomPreviewMessageRepositoryImpl> {
  public final Provider<CustomPreviewMessageConfigDataSource> configDataSourceProvider;

  public final Provider<CustomPreviewMessageStateDataSource> stateDataSourceProvider;

  /**
   * This has the same type as configDataSourceProvider, so only argument position tells the two
   * apart. Swapping them in create, the constructor or newInstance would still compile.
   */
  public final Provider<CustomPreviewMessageConfigDataSource> fallbackConfigDataSourceProvider;

  public final Provider<PopRemoteConfig> remoteConfigProvider;

  public CustomPreviewMessageRepositoryImpl_Factory(
      Provider<CustomPreviewMessageConfigDataSource> configDataSourceProvider,
      Provider<CustomPreviewMessageStateDataSource> stateDataSourceProvider,
      Provider<CustomPreviewMessageConfigDataSource> fallbackConfigDataSourceProvider,
      Provider<PopRemoteConfig> remoteConfigProvider) {
    this.configDataSourceProvider = configDataSourceProvider;
    this.stateDataSourceProvider = stateDataSourceProvider;
    this.fallbackConfigDataSourceProvider = fallbackConfigDataSourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public CustomPreviewMessageRepositoryImpl get() {
    // Every call asks all four providers again. The argument order must match the repository
    // constructor, with the third value going into the fallback slot.
    return newInstance(configDataSourceProvider.get(), stateDataSourceProvider.get(), fallbackConfigDataSourceProvider.get(), remoteConfigProvider.get());
  }

  public static CustomPreviewMessageRepositoryImpl_Factory create(
      Provider<CustomPreviewMessageConfigDataSource> configDataSourceProvider,
      Provider<CustomPreviewMessageStateDataSource> stateDataSourceProvider,
      Provider<CustomPreviewMessageConfigDataSource> fallbackConfigDataSourceProvider,
      Provider<PopRemoteConfig> remoteConfigProvider) {
    return new CustomPreviewMessageRepositoryImpl_Factory(configDataSourceProvider, stateDataSourceProvider, fallbackConfigDataSourceProvider, remoteConfigProvider);
  }

  public static CustomPreviewMessageRepositoryImpl newInstance(
      CustomPreviewMessageConfigDataSource configDataSource,
      CustomPreviewMessageStateDataSource stateDataSource,
      CustomPreviewMessageConfigDataSource fallbackConfigDataSource, PopRemoteConfig remoteConfig) {
    return new CustomPreviewMessageRepositoryImpl(configDataSource, stateDataSource, fallbackConfigDataSource, remoteConfig);
  }
}
