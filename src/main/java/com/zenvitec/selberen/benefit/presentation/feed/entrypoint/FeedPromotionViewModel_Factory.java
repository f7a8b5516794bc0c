package com.zenvitec.selberen.benefit.presentation.feed.entrypoint;

import Sv.a_2;

import com.zenvitec.selberen.benefit.core.auth.AuthManager;
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get() builds a fresh view model unless the provider that calls this factory is scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedPromotionViewModel_Factory implements Factory<FeedPromotionViewModel> {
  public final a_2<FeedConfig> feedConfigProvider;

  public final a_2<AuthManager> authManagerProvider;

  public final a_2<BaseRewardUseCase> rewardUseCaseProvider;

  public FeedPromotionViewModel_Factory(a_2<FeedConfig> feedConfigProvider,
      a_2<AuthManager> authManagerProvider,
      a_2<BaseRewardUseCase> rewardUseCaseProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.authManagerProvider = authManagerProvider;
    this.rewardUseCaseProvider = rewardUseCaseProvider;
  }

  @Override
  public FeedPromotionViewModel get() {
    // All three providers are resolved per call, in constructor order.
    return newInstance(feedConfigProvider.get(), authManagerProvider.get(), rewardUseCaseProvider.get());
  }

  public static FeedPromotionViewModel_Factory create(a_2<FeedConfig> feedConfigProvider,
      a_2<AuthManager> authManagerProvider,
      a_2<BaseRewardUseCase> rewardUseCaseProvider) {
    return new FeedPromotionViewModel_Factory(feedConfigProvider, authManagerProvider, rewardUseCaseProvider);
  }

  /**
   * The reward dependency is typed as the base use case, so any binding for BaseRewardUseCase is
   * accepted.
   */
  public static FeedPromotionViewModel newInstance(FeedConfig feedConfig, AuthManager authManager,
      BaseRewardUseCase baseRewardUseCase) {
    return new FeedPromotionViewModel(feedConfig, authManager, baseRewardUseCase);
  }
}
