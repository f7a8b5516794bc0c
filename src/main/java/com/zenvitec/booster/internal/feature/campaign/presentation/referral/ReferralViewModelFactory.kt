/*
 * Builds ReferralViewModel instances for ViewModelProvider from the use cases and user id the
 * factory received at construction. Every view model it creates therefore shares those same
 * dependencies.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.user.di.UserId

@ReferralScope
internal class ReferralViewModelFactory(
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val fetchCampaign: FetchCampaign,
    private val verifyReferral: VerifyReferral,
    private val authorizeReferral: AuthorizeReferral,
    @UserId private val userId: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself; any
        // unrelated class ends in an IllegalArgumentException with no message.
        if (modelClass.isAssignableFrom(ReferralViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ReferralViewModel(
                fetchBrandColorTheme,
                fetchCampaign,
                verifyReferral,
                authorizeReferral,
                userId
            ) as T
        }
        throw IllegalArgumentException()
    }
}
