package com.zenvitec.selberen.benefit.presentation.feed.domain;

import Sv.a_2;

import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;
import com.zenvitec.selberen.benefit.presentation.feed.FeedItemLoaderManager;
import com.zenvitec.selberen.benefit.presentation.feed.FeedRemoteConfigService;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the preloader use case from four dependencies; all four are resolved on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreloaderUseCase_Factory implements Factory<PreloaderUseCase> {
  public final a_2<FeedConfig> feedConfigProvider;

  public final a_2<PrivacyPolicyManager> privacyPolicyManagerProvider;

  public final a_2<FeedRemoteConfigService> feedRemoteConfigServiceProvider;

  public final a_2<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  public PreloaderUseCase_Factory(a_2<FeedConfig> feedConfigProvider,
      a_2<PrivacyPolicyManager> privacyPolicyManagerProvider,
      a_2<FeedRemoteConfigService> feedRemoteConfigServiceProvider,
      a_2<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.feedRemoteConfigServiceProvider = feedRemoteConfigServiceProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
  }

  @Override
  public PreloaderUseCase get() {
    // Arguments are read in the same order as the constructor parameters; reordering either side
    // must keep them aligned.
    return newInstance(feedConfigProvider.get(), privacyPolicyManagerProvider.get(), feedRemoteConfigServiceProvider.get(), feedItemLoaderManagerProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get() is called.
   */
  public static PreloaderUseCase_Factory create(a_2<FeedConfig> feedConfigProvider,
      a_2<PrivacyPolicyManager> privacyPolicyManagerProvider,
      a_2<FeedRemoteConfigService> feedRemoteConfigServiceProvider,
      a_2<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    return new PreloaderUseCase_Factory(feedConfigProvider, privacyPolicyManagerProvider, feedRemoteConfigServiceProvider, feedItemLoaderManagerProvider);
  }

  /**
   * Direct constructor call with no null checks, usable outside the graph.
   */
  public static PreloaderUseCase newInstance(FeedConfig feedConfig,
      PrivacyPolicyManager privacyPolicyManager, FeedRemoteConfigService feedRemoteConfigService,
      FeedItemLoaderManager feedItemLoaderManager) {
    return new PreloaderUseCase(feedConfig, privacyPolicyManager, feedRemoteConfigService, feedItemLoaderManager);
  }
}
