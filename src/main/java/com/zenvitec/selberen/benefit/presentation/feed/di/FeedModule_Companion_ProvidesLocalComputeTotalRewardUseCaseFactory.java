/*
 * Builds the local total reward use case from the feed config and the feed item loader manager by
 * delegating to the FeedModule companion. The feed component calls the static method directly,
 * passing its cached loader manager.
 */
package com.zenvitec.selberen.benefit.presentation.feed.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;
import com.zenvitec.selberen.benefit.presentation.feed.FeedItemLoaderManager;
import com.zenvitec.selberen.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: every get and every static call run the module method anew, so results share only what
 * their inputs share, such as the loader manager when its provider caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedModule_Companion_ProvidesLocalComputeTotalRewardUseCaseFactory implements Factory<LocalComputeTotalRewardUseCase> {
  public final Provider<FeedConfig> configProvider;

  public final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  public FeedModule_Companion_ProvidesLocalComputeTotalRewardUseCaseFactory(
      Provider<FeedConfig> configProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    this.configProvider = configProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
  }

  @Override
  public LocalComputeTotalRewardUseCase get() {
    // Both providers are read on each call; with the component's DoubleCheck provider the loader
    // manager is one object across all calls.
    return providesLocalComputeTotalRewardUseCase(configProvider.get(), feedItemLoaderManagerProvider.get());
  }

  public static FeedModule_Companion_ProvidesLocalComputeTotalRewardUseCaseFactory create(
      Provider<FeedConfig> configProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    return new FeedModule_Companion_ProvidesLocalComputeTotalRewardUseCaseFactory(configProvider, feedItemLoaderManagerProvider);
  }

  public static LocalComputeTotalRewardUseCase providesLocalComputeTotalRewardUseCase(
      FeedConfig config, FeedItemLoaderManager feedItemLoaderManager) {
    // NullPointerException is thrown here if the module method returns null, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesLocalComputeTotalRewardUseCase(config, feedItemLoaderManager));
  }
}
