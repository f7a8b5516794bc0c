package com.zenvitec.booster.internal.feature.campaign.di

import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import dagger.Subcomponent

@ReferralScope
@Subcomponent
interface ReferralComponent {

    fun inject(activity: ReferralActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ReferralComponent
    }
}
