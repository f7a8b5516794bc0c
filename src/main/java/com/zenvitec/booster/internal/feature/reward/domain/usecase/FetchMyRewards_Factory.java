/*
 * Supplies FetchMyRewards use cases for Dagger by reading a MyRewardsService from the held
 * provider and passing it to the constructor. No scope is recorded on the class, and nothing here
 * keeps an instance between calls.
 */
package com.zenvitec.booster.internal.feature.reward.domain.usecase;

import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FetchMyRewards_Factory implements Factory<FetchMyRewards> {
    public final Provider<MyRewardsService> myRewardsServiceProvider;

    public FetchMyRewards_Factory(Provider<MyRewardsService> myRewardsServiceProvider) {
        this.myRewardsServiceProvider = myRewardsServiceProvider;
    }

    @Override
    public FetchMyRewards get() {
        // A new FetchMyRewards is built on each call. The service inside may still be shared if
        // its own provider returns the same object each time.
        return newInstance(myRewardsServiceProvider.get());
    }

    public static FetchMyRewards_Factory create(
            Provider<MyRewardsService> myRewardsServiceProvider) {
        return new FetchMyRewards_Factory(myRewardsServiceProvider);
    }

    public static FetchMyRewards newInstance(MyRewardsService myRewardsService) {
        return new FetchMyRewards(myRewardsService);
    }
}
