/*
 * Builds FeedPromotionViewModel for Dagger from a FeedConfig, an AuthManager and a
 * BaseRewardUseCase. create stores one provider per dependency. get resolves them in that order
 * and passes the values to newInstance, which constructs a new view model on each call.
 * FeedPromotionView_MembersInjector takes its view model from a provider of this type, which this
 * factory may back.
 */
package com.zenvitec.selberen.benefit.presentation.feed.entrypoint;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.auth.AuthManager;
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedPromotionViewModel_Factory implements Factory<FeedPromotionViewModel> {
  public final Provider<FeedConfig> feedConfigProvider;

  public final Provider<AuthManager> authManagerProvider;

  /**
   * Typed as BaseRewardUseCase, so the concrete reward use case it yields is whatever the graph
   * binds to that type.
   */
  public final Provider<BaseRewardUseCase> rewardUseCaseProvider;

  public FeedPromotionViewModel_Factory(Provider<FeedConfig> feedConfigProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BaseRewardUseCase> rewardUseCaseProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.authManagerProvider = authManagerProvider;
    this.rewardUseCaseProvider = rewardUseCaseProvider;
  }

  @Override
  public FeedPromotionViewModel get() {
    return newInstance(feedConfigProvider.get(), authManagerProvider.get(), rewardUseCaseProvider.get());
  }

  public static FeedPromotionViewModel_Factory create(Provider<FeedConfig> feedConfigProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BaseRewardUseCase> rewardUseCaseProvider) {
    return new FeedPromotionViewModel_Factory(feedConfigProvider, authManagerProvider, rewardUseCaseProvider);
  }

  public static FeedPromotionViewModel newInstance(FeedConfig feedConfig, AuthManager authManager,
      BaseRewardUseCase baseRewardUseCase) {
    return new FeedPromotionViewModel(feedConfig, authManager, baseRewardUseCase);
  }
}
