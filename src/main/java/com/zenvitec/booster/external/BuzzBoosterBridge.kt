package com.zenvitec.booster.external

import android.content.Context
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.android.shareContent

/**
 * What the referral campaign view starts when its buttons are pressed ([BuzzBooster.bridge]):
 * sharing the campaign's referral message through the share sheet, and opening the screen where a
 * referral code is entered. Each action is tracked as its click event.
 */
internal object BuzzBoosterBridge {
    fun onShareCampaign(context: Context, campaign: CampaignReferral) {
        shareContent(context, "text/plain", campaign.referralMessage)
        UserEventTracker.track(UserEventType.REFERRAL_SHARING_BUTTON_CLICK)
    }

    fun onNavigateToCampaign(context: Context) {
        ReferralActivity.startActivity(context)
        UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_CLICK)
    }
}
