/*
 * Provides the feed domain TotalRewardUseCase. Each get call pulls a FeedConfig and a
 * FeedItemLoaderManager from the providers, calls the companion module method with them, and
 * refuses a null result. create wraps the two providers in a new factory.
 * providesTotalRewardUseCase lets a caller that already holds both values skip the factory.
 */
package com.zenvitec.selberen.benefit.presentation.feed.di;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;
import com.zenvitec.selberen.benefit.presentation.feed.FeedItemLoaderManager;
import com.zenvitec.selberen.benefit.presentation.feed.domain.TotalRewardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the feed domain TotalRewardUseCase, a different type from the solrator one despite the
 * shared simple name.
 */
@DaggerGenerated
public final class FeedModule_Companion_ProvidesTotalRewardUseCaseFactory implements Factory<TotalRewardUseCase> {
  /**
   * No caching happens here; every get asks this provider again, and its scope decides whether the
   * same config comes back.
   */
  public final Provider<FeedConfig> configProvider;

  public final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  public FeedModule_Companion_ProvidesTotalRewardUseCaseFactory(
      Provider<FeedConfig> configProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    this.configProvider = configProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
  }

  @Override
  public TotalRewardUseCase get() {
    // Arguments are obtained config first, then loader manager, in the module method's parameter
    // order.
    return providesTotalRewardUseCase(configProvider.get(), feedItemLoaderManagerProvider.get());
  }

  public static FeedModule_Companion_ProvidesTotalRewardUseCaseFactory create(
      Provider<FeedConfig> configProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    return new FeedModule_Companion_ProvidesTotalRewardUseCaseFactory(configProvider, feedItemLoaderManagerProvider);
  }

  public static TotalRewardUseCase providesTotalRewardUseCase(FeedConfig config,
      FeedItemLoaderManager feedItemLoaderManager) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesTotalRewardUseCase(config, feedItemLoaderManager));
  }
}
