/*
 * Supplies RemoteRetrieveTotalRewardUseCase to the Dagger graph by passing a FeedConfig and a
 * FeedItemLoaderManager to FeedModule.Companion.providesRemoteRetrieveTotalRewardUseCase. The
 * graph gets this factory from create, which stores both providers. Each get call pulls one
 * current value from each provider and hands them to the static
 * providesRemoteRetrieveTotalRewardUseCase. Nothing is cached here, so whether callers share a use
 * case depends on the providers and on the module method.
 */
package com.zenvitec.selberen.benefit.presentation.feed.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.feed.solrator.usecase.RemoteRetrieveTotalRewardUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;
import com.zenvitec.selberen.benefit.presentation.feed.FeedItemLoaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata records no scope for this binding, so the graph calls get for each
 * request instead of keeping the first result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedModule_Companion_ProvidesRemoteRetrieveTotalRewardUseCaseFactory implements Factory<RemoteRetrieveTotalRewardUseCase> {
  public final Provider<FeedConfig> feedConfigProvider;

  public final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  public FeedModule_Companion_ProvidesRemoteRetrieveTotalRewardUseCaseFactory(
      Provider<FeedConfig> feedConfigProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
  }

  @Override
  public RemoteRetrieveTotalRewardUseCase get() {
    // Java evaluates arguments left to right, so the FeedConfig provider is queried before the
    // loader manager provider.
    return providesRemoteRetrieveTotalRewardUseCase(feedConfigProvider.get(), feedItemLoaderManagerProvider.get());
  }

  public static FeedModule_Companion_ProvidesRemoteRetrieveTotalRewardUseCaseFactory create(
      Provider<FeedConfig> feedConfigProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    return new FeedModule_Companion_ProvidesRemoteRetrieveTotalRewardUseCaseFactory(feedConfigProvider, feedItemLoaderManagerProvider);
  }

  public static RemoteRetrieveTotalRewardUseCase providesRemoteRetrieveTotalRewardUseCase(
      FeedConfig feedConfig, FeedItemLoaderManager feedItemLoaderManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesRemoteRetrieveTotalRewardUseCase(feedConfig, feedItemLoaderManager));
  }
}
