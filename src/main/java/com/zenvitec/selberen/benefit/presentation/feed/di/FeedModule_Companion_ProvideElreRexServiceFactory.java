/*
 * Supplies ElreRexService objects from a FeedConfig, either through the provider-backed get or
 * through the static provideElreRexService, which the feed component calls directly with its
 * stored config.
 */
package com.zenvitec.selberen.benefit.presentation.feed.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.base.internal.elrerex.presentation.ElreRexService;
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get call runs the module method again and returns a new ElreRexService.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedModule_Companion_ProvideElreRexServiceFactory implements Factory<ElreRexService> {
  public final Provider<FeedConfig> configProvider;

  public FeedModule_Companion_ProvideElreRexServiceFactory(Provider<FeedConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ElreRexService get() {
    // Reads the config provider on every call, so the service is built over whatever config that
    // provider returns at that moment.
    return provideElreRexService(configProvider.get());
  }

  public static FeedModule_Companion_ProvideElreRexServiceFactory create(
      Provider<FeedConfig> configProvider) {
    return new FeedModule_Companion_ProvideElreRexServiceFactory(configProvider);
  }

  public static ElreRexService provideElreRexService(FeedConfig config) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.provideElreRexService(config));
  }
}
