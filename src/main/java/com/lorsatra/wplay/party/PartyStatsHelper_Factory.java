/*
 * Builds PartyStatsHelper objects from a StatsController provider. Each get call asks the provider
 * for a controller and passes it to a new helper, so whether helpers share a controller depends on
 * how the provider is scoped.
 */
package com.lorsatra.wplay.party;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ye.StatsController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyStatsHelper_Factory implements Factory<PartyStatsHelper> {
  private final Provider<StatsController> statsControllerProvider;

  public PartyStatsHelper_Factory(Provider<StatsController> statsControllerProvider) {
    this.statsControllerProvider = statsControllerProvider;
  }

  @Override
  public PartyStatsHelper get() {
    return newInstance(statsControllerProvider.get());
  }

  public static PartyStatsHelper_Factory create(
      Provider<StatsController> statsControllerProvider) {
    return new PartyStatsHelper_Factory(statsControllerProvider);
  }

  /**
   * Lets a caller that already holds a controller build the helper directly, without going through
   * the provider.
   */
  public static PartyStatsHelper newInstance(StatsController statsController) {
    return new PartyStatsHelper(statsController);
  }
}
