/*
 * Builds PreloaderUseCase instances for Dagger from the feed configuration, the privacy policy
 * manager, the remote config service and the feed item loader manager. create keeps one provider
 * per constructor parameter. get resolves all four and forwards them to newInstance, which
 * constructs a new object on every call. newInstance can also be used directly when the four
 * values already exist.
 */
package com.zenvitec.selberen.benefit.presentation.feed.domain;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;
import com.zenvitec.selberen.benefit.presentation.feed.FeedItemLoaderManager;
import com.zenvitec.selberen.benefit.presentation.feed.FeedRemoteConfigService;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreloaderUseCase_Factory implements Factory<PreloaderUseCase> {
  public final Provider<FeedConfig> feedConfigProvider;

  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  public final Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider;

  public final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  public PreloaderUseCase_Factory(Provider<FeedConfig> feedConfigProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.feedRemoteConfigServiceProvider = feedRemoteConfigServiceProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
  }

  @Override
  public PreloaderUseCase get() {
    // The four providers are queried left to right, from the config to the loader manager. If one
    // of them throws, the lookups after it do not run and no use case is built.
    return newInstance(feedConfigProvider.get(), privacyPolicyManagerProvider.get(), feedRemoteConfigServiceProvider.get(), feedItemLoaderManagerProvider.get());
  }

  public static PreloaderUseCase_Factory create(Provider<FeedConfig> feedConfigProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    return new PreloaderUseCase_Factory(feedConfigProvider, privacyPolicyManagerProvider, feedRemoteConfigServiceProvider, feedItemLoaderManagerProvider);
  }

  public static PreloaderUseCase newInstance(FeedConfig feedConfig,
      PrivacyPolicyManager privacyPolicyManager, FeedRemoteConfigService feedRemoteConfigService,
      FeedItemLoaderManager feedItemLoaderManager) {
    // Nothing here caches the result, so the binding behaves as unscoped unless the graph wraps
    // this factory.
    return new PreloaderUseCase(feedConfig, privacyPolicyManager, feedRemoteConfigService, feedItemLoaderManager);
  }
}
