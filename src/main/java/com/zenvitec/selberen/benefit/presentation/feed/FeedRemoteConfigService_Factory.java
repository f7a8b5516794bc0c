/*
 * Builds a FeedRemoteConfigService from a Context, a unit id String and a FeedRemoteConfigUseCase.
 * get() asks all three Providers and hands their values to the constructor through newInstance().
 * create() stores the Providers and resolves nothing.
 */
package com.zenvitec.selberen.benefit.presentation.feed;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.selberen.benefit.presentation.feed.domain.FeedRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Lists the UnitId qualifier, marking the String this factory takes as the one bound under UnitId
 * rather than any String.
 */
@ScopeMetadata
@QualifierMetadata("com.zenvitec.dagger.base.qualifier.UnitId")
@DaggerGenerated
public final class FeedRemoteConfigService_Factory implements Factory<FeedRemoteConfigService> {
  public final Provider<Context> contextProvider;

  /**
   * Only the UnitId qualifier sets this apart from other String Providers. Passing a differently
   * qualified String Provider here would still compile.
   */
  public final Provider<String> unitIdProvider;

  public final Provider<FeedRemoteConfigUseCase> feedRemoteConfigUseCaseProvider;

  /**
   * Argument order must stay context, unit id, use case, the same order as newInstance() and the
   * service's constructor.
   */
  public FeedRemoteConfigService_Factory(Provider<Context> contextProvider,
      Provider<String> unitIdProvider,
      Provider<FeedRemoteConfigUseCase> feedRemoteConfigUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.unitIdProvider = unitIdProvider;
    this.feedRemoteConfigUseCaseProvider = feedRemoteConfigUseCaseProvider;
  }

  @Override
  public FeedRemoteConfigService get() {
    // Values are resolved left to right, and each call returns a new service object.
    return newInstance(contextProvider.get(), unitIdProvider.get(), feedRemoteConfigUseCaseProvider.get());
  }

  public static FeedRemoteConfigService_Factory create(Provider<Context> contextProvider,
      Provider<String> unitIdProvider,
      Provider<FeedRemoteConfigUseCase> feedRemoteConfigUseCaseProvider) {
    return new FeedRemoteConfigService_Factory(contextProvider, unitIdProvider, feedRemoteConfigUseCaseProvider);
  }

  /**
   * Passes the unit id through unchanged; an empty or null String reaches the constructor as is.
   */
  public static FeedRemoteConfigService newInstance(Context context, String unitId,
      FeedRemoteConfigUseCase feedRemoteConfigUseCase) {
    return new FeedRemoteConfigService(context, unitId, feedRemoteConfigUseCase);
  }
}
