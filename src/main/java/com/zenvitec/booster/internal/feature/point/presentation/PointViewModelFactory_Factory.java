/*
 * Builds PointViewModelFactory objects for Dagger from a FetchPoint provider and a user id String
 * provider. get reads both providers and hands the values to newInstance, which calls the
 * constructor, so every get returns a new object. Any reuse under the UserScope recorded on the
 * class must come from whatever wraps this factory.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import com.zenvitec.booster.internal.feature.point.domain.FetchPoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.zenvitec.booster.internal.feature.user.di.UserId")
@ScopeMetadata("com.zenvitec.booster.internal.feature.user.di.UserScope")
public final class PointViewModelFactory_Factory implements Factory<PointViewModelFactory> {
    public final Provider<FetchPoint> fetchPointProvider;

    public final Provider<String> userIdProvider;

    public PointViewModelFactory_Factory(Provider<FetchPoint> fetchPointProvider,
                                         Provider<String> userIdProvider) {
        this.fetchPointProvider = fetchPointProvider;
        this.userIdProvider = userIdProvider;
    }

    @Override
    public PointViewModelFactory get() {
        // The fetch use case is read first and the user id second, matching the constructor's
        // argument order.
        return newInstance(fetchPointProvider.get(), userIdProvider.get());
    }

    public static PointViewModelFactory_Factory create(Provider<FetchPoint> fetchPointProvider,
                                                       Provider<String> userIdProvider) {
        return new PointViewModelFactory_Factory(fetchPointProvider, userIdProvider);
    }

    public static PointViewModelFactory newInstance(FetchPoint fetchPoint, String userId) {
        return new PointViewModelFactory(fetchPoint, userId);
    }
}
