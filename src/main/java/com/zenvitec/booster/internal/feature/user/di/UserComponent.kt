package com.zenvitec.booster.internal.feature.user.di

import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Graph of one signed-in user; BuzzBooster.setUser builds a new one for each user id.
 */
@UserScope
@Subcomponent
interface UserComponent {

    fun referralComponent(): ReferralComponent.Builder

    fun inject(activity: CampaignActivity)

    fun inject(activity: ExternalPointExchangeActivity)

    fun inject(activity: InAppMessageActivity)

    fun inject(fragment: PointFragment)

    fun inject(fragment: ListEntryPointFragment)

    fun inject(fragment: BannerFragment)

    fun inject(fragment: PointRedemptionHistoryFragment)

    fun inject(fragment: GifticonListFragment)

    fun inject(fragment: MyRewardsFragment)

    fun inject(view: BuzzBoosterCampaign)

    fun inject(view: ReferralCampaignView)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun userId(@UserId userId: String): Builder

        fun build(): UserComponent
    }
}
