/*
 * Fills the injectable fields of a ReferralActivity from two held providers. injectMembers takes
 * one LocalUserDataSource and one ReferralViewModelFactory from them and writes each into the
 * activity. The user data source goes through NotificationEntryActivity_MembersInjector's static
 * setter instead of a setter in this class. The factory goes through this class's own
 * injectViewModelFactory. Run injectMembers before the activity reads either field.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral;

import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ReferralActivity_MembersInjector implements MembersInjector<ReferralActivity> {
    // Queried on every injectMembers call, so activities share a data source only if this provider
    // hands back a shared one.
    public final Provider<LocalUserDataSource> localUserDataSourceProvider;

    public final Provider<ReferralViewModelFactory> viewModelFactoryProvider;

    public ReferralActivity_MembersInjector(Provider<LocalUserDataSource> localUserDataSourceProvider,
            Provider<ReferralViewModelFactory> viewModelFactoryProvider) {
        this.localUserDataSourceProvider = localUserDataSourceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    // Only stores the providers; neither is queried until injectMembers runs.
    public static MembersInjector<ReferralActivity> create(
            Provider<LocalUserDataSource> localUserDataSourceProvider,
            Provider<ReferralViewModelFactory> viewModelFactoryProvider) {
        return new ReferralActivity_MembersInjector(localUserDataSourceProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ReferralActivity instance) {
        // Reuses the notification entry activity's setter for this field, so changing how that
        // class injects the data source changes this activity too.
        NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity.viewModelFactory")
    public static void injectViewModelFactory(ReferralActivity instance,
            ReferralViewModelFactory viewModelFactory) {
        // Plain field write with no null check; a null factory passed in is stored as is.
        instance.viewModelFactory = viewModelFactory;
    }
}
