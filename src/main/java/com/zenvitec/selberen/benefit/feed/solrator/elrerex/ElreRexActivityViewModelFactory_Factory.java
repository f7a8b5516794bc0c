/*
 * Produces ElreRexActivityViewModelFactory objects from an ElreRexService, a
 * FeedRemoteConfigService and a RemoteRetrieveTotalRewardUseCase. create() wraps the three
 * providers, get() resolves them, and newInstance() performs the construction, so both the
 * provider path and the direct path end in the same constructor call.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.base.internal.elrerex.presentation.ElreRexService;
import com.zenvitec.selberen.benefit.feed.solrator.usecase.RemoteRetrieveTotalRewardUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.FeedRemoteConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get() builds a new ElreRexActivityViewModelFactory from three providers; the three are
 * passed to the constructor in the same order the fields are declared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ElreRexActivityViewModelFactory_Factory implements Factory<ElreRexActivityViewModelFactory> {
  public final Provider<ElreRexService> serviceProvider;

  public final Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider;

  public final Provider<RemoteRetrieveTotalRewardUseCase> useCaseProvider;

  public ElreRexActivityViewModelFactory_Factory(Provider<ElreRexService> serviceProvider,
      Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider,
      Provider<RemoteRetrieveTotalRewardUseCase> useCaseProvider) {
    this.serviceProvider = serviceProvider;
    this.feedRemoteConfigServiceProvider = feedRemoteConfigServiceProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ElreRexActivityViewModelFactory get() {
    // Each provider is called exactly once per get(), from left to right, so providers that return
    // new objects give every factory built here its own service, config service and use case.
    return newInstance(serviceProvider.get(), feedRemoteConfigServiceProvider.get(), useCaseProvider.get());
  }

  /**
   * Only stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public static ElreRexActivityViewModelFactory_Factory create(
      Provider<ElreRexService> serviceProvider,
      Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider,
      Provider<RemoteRetrieveTotalRewardUseCase> useCaseProvider) {
    return new ElreRexActivityViewModelFactory_Factory(serviceProvider, feedRemoteConfigServiceProvider, useCaseProvider);
  }

  /**
   * This is the direct construction path that bypasses the providers, and get() routes through it.
   */
  public static ElreRexActivityViewModelFactory newInstance(ElreRexService service,
      FeedRemoteConfigService feedRemoteConfigService,
      RemoteRetrieveTotalRewardUseCase useCase) {
    return new ElreRexActivityViewModelFactory(service, feedRemoteConfigService, useCase);
  }
}
