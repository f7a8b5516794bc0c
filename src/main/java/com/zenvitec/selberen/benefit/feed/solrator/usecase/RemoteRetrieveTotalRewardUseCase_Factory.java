/*
 * Builds RemoteRetrieveTotalRewardUseCase objects from a single FeedConfig, which is either
 * resolved from a provider in get() or supplied directly to newInstance.
 */
package com.zenvitec.selberen.benefit.feed.solrator.usecase;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteRetrieveTotalRewardUseCase_Factory implements Factory<RemoteRetrieveTotalRewardUseCase> {
  /**
   * Called once per use case built, so each use case receives the provider's value at that moment
   * rather than one fixed when this factory was made.
   */
  public final Provider<FeedConfig> feedConfigProvider;

  public RemoteRetrieveTotalRewardUseCase_Factory(Provider<FeedConfig> feedConfigProvider) {
    this.feedConfigProvider = feedConfigProvider;
  }

  @Override
  public RemoteRetrieveTotalRewardUseCase get() {
    return newInstance(feedConfigProvider.get());
  }

  public static RemoteRetrieveTotalRewardUseCase_Factory create(
      Provider<FeedConfig> feedConfigProvider) {
    return new RemoteRetrieveTotalRewardUseCase_Factory(feedConfigProvider);
  }

  /**
   * Constructs a new use case on every call.
   */
  public static RemoteRetrieveTotalRewardUseCase newInstance(FeedConfig feedConfig) {
    return new RemoteRetrieveTotalRewardUseCase(feedConfig);
  }
}
