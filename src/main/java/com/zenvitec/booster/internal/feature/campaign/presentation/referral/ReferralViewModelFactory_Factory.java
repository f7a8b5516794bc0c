/*
 * Builds ReferralViewModelFactory objects from five held providers. These supply the brand colour
 * theme use case, the campaign fetch, verify and authorize referral use cases, and a user id
 * string. get() asks each provider for a value and passes all five to the constructor in that
 * fixed order. create() only wraps the providers, while newInstance() builds a factory straight
 * from ready values. The class annotations record the ReferralScope scope and the UserId qualifier
 * used for the String user id.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral;

import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenvitec.booster.internal.feature.campaign.di.ReferralScope")
@QualifierMetadata("com.zenvitec.booster.internal.feature.user.di.UserId")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ReferralViewModelFactory_Factory implements Factory<ReferralViewModelFactory> {
    public final Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider;

    public final Provider<FetchCampaign> fetchCampaignProvider;

    public final Provider<VerifyReferral> verifyReferralProvider;

    public final Provider<AuthorizeReferral> authorizeReferralProvider;

    // A bare String, so the UserId qualifier recorded on the class is what separates this binding
    // from any other String the graph can supply.
    public final Provider<String> userIdProvider;

    public ReferralViewModelFactory_Factory(Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
            Provider<FetchCampaign> fetchCampaignProvider,
            Provider<VerifyReferral> verifyReferralProvider,
            Provider<AuthorizeReferral> authorizeReferralProvider,
            Provider<String> userIdProvider) {
        this.fetchBrandColorThemeProvider = fetchBrandColorThemeProvider;
        this.fetchCampaignProvider = fetchCampaignProvider;
        this.verifyReferralProvider = verifyReferralProvider;
        this.authorizeReferralProvider = authorizeReferralProvider;
        this.userIdProvider = userIdProvider;
    }

    @Override
    public ReferralViewModelFactory get() {
        // Every call queries all five providers again, so whether two factories share use case
        // objects depends on how those providers are scoped. The argument order must match
        // ReferralViewModelFactory's constructor.
        return newInstance(fetchBrandColorThemeProvider.get(), fetchCampaignProvider.get(), verifyReferralProvider.get(), authorizeReferralProvider.get(), userIdProvider.get());
    }

    // Stores the providers without calling them, so building this factory triggers no dependency
    // lookups.
    public static ReferralViewModelFactory_Factory create(
            Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
            Provider<FetchCampaign> fetchCampaignProvider,
            Provider<VerifyReferral> verifyReferralProvider,
            Provider<AuthorizeReferral> authorizeReferralProvider,
            Provider<String> userIdProvider) {
        return new ReferralViewModelFactory_Factory(fetchBrandColorThemeProvider, fetchCampaignProvider, verifyReferralProvider, authorizeReferralProvider, userIdProvider);
    }

    // Static so code that already holds the dependencies can construct the factory without
    // providers; nothing here checks the arguments for null.
    public static ReferralViewModelFactory newInstance(
            FetchBrandColorTheme fetchBrandColorTheme, FetchCampaign fetchCampaign,
            VerifyReferral verifyReferral, AuthorizeReferral authorizeReferral, String userId) {
        return new ReferralViewModelFactory(fetchBrandColorTheme, fetchCampaign, verifyReferral, authorizeReferral, userId);
    }
}
