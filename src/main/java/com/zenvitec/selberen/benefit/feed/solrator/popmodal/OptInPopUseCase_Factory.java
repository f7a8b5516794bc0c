/*
 * Builds OptInPopUseCase objects from a FeedConfig and an OptInAndShowCommand, either by resolving
 * two providers in get() or by passing ready values to newInstance.
 */
package com.zenvitec.selberen.benefit.feed.solrator.popmodal;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;
import com.zenvitec.selberen.benefit.presentation.feed.fab.OptInAndShowCommand;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OptInPopUseCase_Factory implements Factory<OptInPopUseCase> {
  public final Provider<FeedConfig> feedConfigProvider;

  /**
   * Resolved fresh on each get(), right after the FeedConfig provider, because Java evaluates call
   * arguments left to right.
   */
  public final Provider<OptInAndShowCommand> commandProvider;

  public OptInPopUseCase_Factory(Provider<FeedConfig> feedConfigProvider,
      Provider<OptInAndShowCommand> commandProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.commandProvider = commandProvider;
  }

  @Override
  public OptInPopUseCase get() {
    return newInstance(feedConfigProvider.get(), commandProvider.get());
  }

  /**
   * Stores the providers only; neither is called until get() runs.
   */
  public static OptInPopUseCase_Factory create(Provider<FeedConfig> feedConfigProvider,
      Provider<OptInAndShowCommand> commandProvider) {
    return new OptInPopUseCase_Factory(feedConfigProvider, commandProvider);
  }

  /**
   * Every call returns a new use case, and get() delegates here.
   */
  public static OptInPopUseCase newInstance(FeedConfig feedConfig,
      OptInAndShowCommand command) {
    return new OptInPopUseCase(feedConfig, command);
  }
}
