/*
 * Builds PartyStatsHelperImpl instances for Dagger. The only dependency is an AnalyticsTracker,
 * which get() fetches from its provider and passes through newInstance to the constructor.
 */
package com.lorsatra.wplay.party.stats;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartyStatsHelperImpl_Factory implements Factory<PartyStatsHelperImpl> {
  private final Provider<AnalyticsTracker> statsControllerProvider;

  public PartyStatsHelperImpl_Factory(Provider<AnalyticsTracker> statsControllerProvider) {
    this.statsControllerProvider = statsControllerProvider;
  }

  @Override
  public PartyStatsHelperImpl get() {
    // Each call constructs a new helper, so this factory does not cache instances by itself.
    return newInstance(statsControllerProvider.get());
  }

  public static PartyStatsHelperImpl_Factory create(
      Provider<AnalyticsTracker> statsControllerProvider) {
    return new PartyStatsHelperImpl_Factory(statsControllerProvider);
  }

  public static PartyStatsHelperImpl newInstance(AnalyticsTracker statsController) {
    return new PartyStatsHelperImpl(statsController);
  }
}
