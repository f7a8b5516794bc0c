/*
 * Builds PartyableExceptionStatsController around an AnalyticsTracker, its only dependency. The
 * tracker Provider is kept from construction and queried on every get, so each call yields a new
 * controller; newInstance skips the provider for callers that already have a tracker.
 */
package com.lorsatra.wplay.party.exception;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyableExceptionStatsController_Factory implements Factory<PartyableExceptionStatsController> {
  /**
   * The provider is held rather than resolved, which defers the tracker lookup until a controller
   * is requested.
   */
  private final Provider<AnalyticsTracker> statsControllerProvider;

  public PartyableExceptionStatsController_Factory(
      Provider<AnalyticsTracker> statsControllerProvider) {
    this.statsControllerProvider = statsControllerProvider;
  }

  @Override
  public PartyableExceptionStatsController get() {
    return newInstance(statsControllerProvider.get());
  }

  public static PartyableExceptionStatsController_Factory create(
      Provider<AnalyticsTracker> statsControllerProvider) {
    return new PartyableExceptionStatsController_Factory(statsControllerProvider);
  }

  public static PartyableExceptionStatsController newInstance(
      AnalyticsTracker statsController) {
    return new PartyableExceptionStatsController(statsController);
  }
}
