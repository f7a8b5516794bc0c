/*
 * Supplies a TotalRewardUseCase to the dependency graph. Each get call takes one FeedConfig and
 * one FeedItemLoaderManager from the stored providers, passes them to the companion module method,
 * and rejects a null result. create builds the factory from providers. The static provides method
 * yields the value from ready arguments without a factory instance.
 */
package com.zenvitec.selberen.benefit.presentation.feed.di;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.feed.solrator.usecase.TotalRewardUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;
import com.zenvitec.selberen.benefit.presentation.feed.FeedItemLoaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a TotalRewardUseCase from the solrator package using FeedConfig and
 * FeedItemLoaderManager.
 */
@DaggerGenerated
public final class FeedModule_Companion_ProvidesTotalRewardUse2CaseFactory implements Factory<TotalRewardUseCase> {
  /**
   * Read again on every get, so whether the config is shared across calls depends on how this
   * provider is scoped.
   */
  public final Provider<FeedConfig> configProvider;

  public final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  public FeedModule_Companion_ProvidesTotalRewardUse2CaseFactory(
      Provider<FeedConfig> configProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    this.configProvider = configProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
  }

  @Override
  public TotalRewardUseCase get() {
    // The config is fetched before the loader manager, matching the order of the module method's
    // parameters.
    return providesTotalRewardUse2Case(configProvider.get(), feedItemLoaderManagerProvider.get());
  }

  public static FeedModule_Companion_ProvidesTotalRewardUse2CaseFactory create(
      Provider<FeedConfig> configProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    return new FeedModule_Companion_ProvidesTotalRewardUse2CaseFactory(configProvider, feedItemLoaderManagerProvider);
  }

  public static TotalRewardUseCase providesTotalRewardUse2Case(FeedConfig config,
      FeedItemLoaderManager feedItemLoaderManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesTotalRewardUse2Case(config, feedItemLoaderManager));
  }
}
