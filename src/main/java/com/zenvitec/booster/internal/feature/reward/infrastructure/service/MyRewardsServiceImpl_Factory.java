/*
 * Builds MyRewardsServiceImpl objects for Dagger from a BuzzBoosterApi provider and an app key
 * String provider. get reads both and calls newInstance, which calls the constructor directly.
 * With no scope recorded, each get makes a new service.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.AppKey")
@ScopeMetadata
public final class MyRewardsServiceImpl_Factory implements Factory<MyRewardsServiceImpl> {
    public final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

    /**
     * The app key arrives as a plain String. The AppKey qualifier recorded on the class picks it
     * out from other String bindings.
     */
    public final Provider<String> appKeyProvider;

    public MyRewardsServiceImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
            Provider<String> appKeyProvider) {
        this.buzzBoosterApiProvider = buzzBoosterApiProvider;
        this.appKeyProvider = appKeyProvider;
    }

    @Override
    public MyRewardsServiceImpl get() {
        return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get());
    }

    public static MyRewardsServiceImpl_Factory create(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
            Provider<String> appKeyProvider) {
        return new MyRewardsServiceImpl_Factory(buzzBoosterApiProvider, appKeyProvider);
    }

    /**
     * Lets callers build the service with an API and key already in hand, without going through
     * providers.
     */
    public static MyRewardsServiceImpl newInstance(BuzzBoosterApi buzzBoosterApi, String appKey) {
        return new MyRewardsServiceImpl(buzzBoosterApi, appKey);
    }
}
