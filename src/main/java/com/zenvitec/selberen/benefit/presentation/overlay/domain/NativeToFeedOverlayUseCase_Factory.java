/*
 * Assembles NativeToFeedOverlayUseCase from a repository, a TimeService and a unit id String. get
 * resolves the three providers and passes them to newInstance, which also serves callers that
 * already hold the values.
 */
package com.zenvitec.selberen.benefit.presentation.overlay.domain;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NativeToFeedOverlayUseCase_Factory implements Factory<NativeToFeedOverlayUseCase> {
  public final Provider<NativeToFeedOverlayRepository> repositoryProvider;

  public final Provider<TimeService> timeServiceProvider;

  /**
   * The String this yields reaches the use case as its feedUnitId argument.
   */
  public final Provider<String> unitIdProvider;

  public NativeToFeedOverlayUseCase_Factory(
      Provider<NativeToFeedOverlayRepository> repositoryProvider,
      Provider<TimeService> timeServiceProvider, Provider<String> unitIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.unitIdProvider = unitIdProvider;
  }

  @Override
  public NativeToFeedOverlayUseCase get() {
    // Providers are read in constructor-argument order: repository, time service, unit id. A new
    // use case is built on every call, with no caching.
    return newInstance(repositoryProvider.get(), timeServiceProvider.get(), unitIdProvider.get());
  }

  public static NativeToFeedOverlayUseCase_Factory create(
      Provider<NativeToFeedOverlayRepository> repositoryProvider,
      Provider<TimeService> timeServiceProvider, Provider<String> unitIdProvider) {
    return new NativeToFeedOverlayUseCase_Factory(repositoryProvider, timeServiceProvider, unitIdProvider);
  }

  public static NativeToFeedOverlayUseCase newInstance(NativeToFeedOverlayRepository repository,
      TimeService timeService, String feedUnitId) {
    return new NativeToFeedOverlayUseCase(repository, timeService, feedUnitId);
  }
}
