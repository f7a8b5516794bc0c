/*
 * Supplies PartyStatsHelper instances for injection: create wraps a StatsController provider in a
 * factory, and get resolves that provider and passes the controller to newInstance, which calls
 * the constructor.
 */
package com.lorsatra.wplay.party.stats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ye.StatsController;

/**
 * Dagger factory that builds a new PartyStatsHelper on every get, pulling the StatsController from
 * its provider each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyStatsHelper_Factory implements Factory<PartyStatsHelper> {
    /**
     * Kept as a provider rather than a resolved controller, so the lookup happens only when get
     * runs.
     */
    private final Provider<StatsController> statsControllerProvider;

    public PartyStatsHelper_Factory(Provider<StatsController> statsControllerProvider) {
        this.statsControllerProvider = statsControllerProvider;
    }

    @Override
    public PartyStatsHelper get() {
        return newInstance(statsControllerProvider.get());
    }

    public static PartyStatsHelper_Factory create(Provider<StatsController> statsControllerProvider) {
        return new PartyStatsHelper_Factory(statsControllerProvider);
    }

    /**
     * Static, so it can build a helper without a factory or provider when a controller is already
     * at hand.
     */
    public static PartyStatsHelper newInstance(StatsController statsController) {
        return new PartyStatsHelper(statsController);
    }
}
