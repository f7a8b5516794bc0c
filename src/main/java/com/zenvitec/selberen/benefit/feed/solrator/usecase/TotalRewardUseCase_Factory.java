/*
 * Supplies TotalRewardUseCase instances to Dagger: get() asks the stored FeedConfig provider for a
 * config and passes it through newInstance, which can also be called directly when a config is
 * already at hand.
 */
package com.zenvitec.selberen.benefit.feed.solrator.usecase;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TotalRewardUseCase_Factory implements Factory<TotalRewardUseCase> {
  public final Provider<FeedConfig> feedConfigProvider;

  public TotalRewardUseCase_Factory(Provider<FeedConfig> feedConfigProvider) {
    this.feedConfigProvider = feedConfigProvider;
  }

  @Override
  public TotalRewardUseCase get() {
    // The provider is queried on each call, so each use case receives whatever FeedConfig the
    // provider returns at that moment.
    return newInstance(feedConfigProvider.get());
  }

  public static TotalRewardUseCase_Factory create(Provider<FeedConfig> feedConfigProvider) {
    return new TotalRewardUseCase_Factory(feedConfigProvider);
  }

  public static TotalRewardUseCase newInstance(FeedConfig feedConfig) {
    return new TotalRewardUseCase(feedConfig);
  }
}
