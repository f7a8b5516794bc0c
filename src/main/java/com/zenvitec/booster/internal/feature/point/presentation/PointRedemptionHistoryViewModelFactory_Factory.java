/*
 * Builds PointRedemptionHistoryViewModelFactory objects for Dagger from four providers: the point
 * unit and redemption history use cases, the brand color theme use case and a user id String. get
 * resolves every provider at that moment and passes the results to newInstance, which calls the
 * constructor, so each get yields a new object. create is the static entry used to wire the
 * providers in.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.zenvitec.booster.internal.feature.user.di.UserId")
@ScopeMetadata("com.zenvitec.booster.internal.feature.user.di.UserScope")
public final class PointRedemptionHistoryViewModelFactory_Factory implements Factory<PointRedemptionHistoryViewModelFactory> {
    public final Provider<FetchPointUnit> fetchPointUnitProvider;

    public final Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider;

    public final Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider;

    /**
     * A plain String cannot mark itself as the user id by type alone. The UserId qualifier
     * recorded on the class selects which String binding feeds this provider.
     */
    public final Provider<String> userIdProvider;

    public PointRedemptionHistoryViewModelFactory_Factory(
            Provider<FetchPointUnit> fetchPointUnitProvider,
            Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider,
            Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
            Provider<String> userIdProvider) {
        this.fetchPointUnitProvider = fetchPointUnitProvider;
        this.fetchPointRedemptionHistoriesProvider = fetchPointRedemptionHistoriesProvider;
        this.fetchBrandColorThemeProvider = fetchBrandColorThemeProvider;
        this.userIdProvider = userIdProvider;
    }

    @Override
    public PointRedemptionHistoryViewModelFactory get() {
        // Providers are resolved left to right in constructor argument order. Reordering the
        // constructor parameters needs the same change here and in newInstance.
        return newInstance(fetchPointUnitProvider.get(), fetchPointRedemptionHistoriesProvider.get(), fetchBrandColorThemeProvider.get(), userIdProvider.get());
    }

    public static PointRedemptionHistoryViewModelFactory_Factory create(
            Provider<FetchPointUnit> fetchPointUnitProvider,
            Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider,
            Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
            Provider<String> userIdProvider) {
        return new PointRedemptionHistoryViewModelFactory_Factory(fetchPointUnitProvider, fetchPointRedemptionHistoriesProvider, fetchBrandColorThemeProvider, userIdProvider);
    }

    /**
     * Skips the providers entirely, so a caller that already holds the values can build the
     * object. The UserScope recorded on the class plays no part in this path.
     */
    public static PointRedemptionHistoryViewModelFactory newInstance(
            FetchPointUnit fetchPointUnit,
            FetchPointRedemptionHistories fetchPointRedemptionHistories,
            FetchBrandColorTheme fetchBrandColorTheme, String userId) {
        return new PointRedemptionHistoryViewModelFactory(fetchPointUnit, fetchPointRedemptionHistories, fetchBrandColorTheme, userId);
    }
}
