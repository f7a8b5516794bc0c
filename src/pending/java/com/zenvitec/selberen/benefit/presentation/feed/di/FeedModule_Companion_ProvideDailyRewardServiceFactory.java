/*
 * Provides a DailyRewardService from a FeedConfig. get reads the config provider on each call and
 * passes the config to the companion module method. A null result is rejected with an exception.
 * create wraps a provider, and the static method works from a ready config.
 */
package com.zenvitec.selberen.benefit.presentation.feed.di;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.base.internal.dailyreward.presentation.DailyRewardService;
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FeedModule_Companion_ProvideDailyRewardServiceFactory implements Factory<DailyRewardService> {
  public final Provider<FeedConfig> configProvider;

  public FeedModule_Companion_ProvideDailyRewardServiceFactory(Provider<FeedConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public DailyRewardService get() {
    // Nothing is cached, so each call reaches the module method again.
    return provideDailyRewardService(configProvider.get());
  }

  public static FeedModule_Companion_ProvideDailyRewardServiceFactory create(
      Provider<FeedConfig> configProvider) {
    return new FeedModule_Companion_ProvideDailyRewardServiceFactory(configProvider);
  }

  public static DailyRewardService provideDailyRewardService(FeedConfig config) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.provideDailyRewardService(config));
  }
}
