/*
 * Builds MyRewardsViewModelFactory objects for Dagger from a config use case, the FetchMyRewards
 * use case and a user id String. get reads the three providers in constructor order and passes the
 * values to newInstance, which calls the constructor. Each get yields a new object even though the
 * class records UserScope.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.zenvitec.booster.internal.feature.user.di.UserId")
@ScopeMetadata("com.zenvitec.booster.internal.feature.user.di.UserScope")
public final class MyRewardsViewModelFactory_Factory implements Factory<MyRewardsViewModelFactory> {
    public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

    public final Provider<FetchMyRewards> fetchMyRewardsProvider;

    /**
     * The UserId qualifier recorded on the class picks which String binding this provider
     * supplies.
     */
    public final Provider<String> userIdProvider;

    public MyRewardsViewModelFactory_Factory(
            Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
            Provider<FetchMyRewards> fetchMyRewardsProvider, Provider<String> userIdProvider) {
        this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
        this.fetchMyRewardsProvider = fetchMyRewardsProvider;
        this.userIdProvider = userIdProvider;
    }

    @Override
    public MyRewardsViewModelFactory get() {
        // Each get also asks the FetchMyRewards provider again. If FetchMyRewards_Factory backs
        // that provider, every call here gets a new use case.
        return newInstance(fetchBuzzBoosterConfigProvider.get(), fetchMyRewardsProvider.get(), userIdProvider.get());
    }

    public static MyRewardsViewModelFactory_Factory create(
            Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
            Provider<FetchMyRewards> fetchMyRewardsProvider, Provider<String> userIdProvider) {
        return new MyRewardsViewModelFactory_Factory(fetchBuzzBoosterConfigProvider, fetchMyRewardsProvider, userIdProvider);
    }

    /**
     * Calls the constructor directly, for callers that already hold all three values.
     */
    public static MyRewardsViewModelFactory newInstance(
            FetchBuzzBoosterConfig fetchBuzzBoosterConfig, FetchMyRewards fetchMyRewards,
            String userId) {
        return new MyRewardsViewModelFactory(fetchBuzzBoosterConfig, fetchMyRewards, userId);
    }
}
