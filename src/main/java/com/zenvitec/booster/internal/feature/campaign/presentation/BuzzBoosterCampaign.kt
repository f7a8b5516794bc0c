/*
 * Holds the process-wide entry point for campaign screens, which work only while a user session is
 * set up. init creates and injects the shared instance under a lock, and destroy clears it. Each
 * show method first opens an error screen asking for login when there is no instance, then starts
 * the target activity only if an instance exists. A click listener for the opt-in marketing
 * campaign button is kept beside the instance and is set or removed on its own.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.app.Activity
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.external.campaign.OptInMarketingCampaignMoveButtonClickListener
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.library.ui.ErrorActivity

@UserScope
class BuzzBoosterCampaign {
    internal companion object {
        /**
         * Volatile so the show methods, which read it without the lock, see an instance that was
         * set or cleared on another thread.
         */
        @Volatile
        @JvmField
        var instance: BuzzBoosterCampaign? = null

        /**
         * Kept apart from instance, so destroy leaves a registered listener in place until it is
         * removed explicitly.
         */
        internal var optInMarketingCampaignMoveButtonClickListener: OptInMarketingCampaignMoveButtonClickListener? = null

        private fun startErrorActivityWhenNotInitialized(activity: Activity) {
            if (instance == null) {
                val title = activity.getString(R.string.bst_campaign_title)
                val contents = activity.getString(R.string.bst_login_needed)
                ErrorActivity.startActivity(activity, title, contents)
            }
        }

        @JvmStatic
        internal fun init(userComponent: UserComponent) {
            synchronized(this) {
                // Each call builds a new instance and replaces any earlier one instead of reusing
                // it.
                instance = BuzzBoosterCampaign()
                userComponent.inject(instance!!)
            }
        }

        @JvmStatic
        internal fun destroy() {
            instance = null
        }

        @JvmStatic
        fun removeOptInMarketingCampaignMoveButtonClickListener() {
            optInMarketingCampaignMoveButtonClickListener = null
        }

        @JvmStatic
        fun setOptInMarketingCampaignMoveButtonClickListener(optInMarketingCampaignMoveButtonClickListener: OptInMarketingCampaignMoveButtonClickListener) {
            this.optInMarketingCampaignMoveButtonClickListener = optInMarketingCampaignMoveButtonClickListener
        }

        @JvmStatic
        fun showCampaign(
            activity: Activity,
            campaignId: String,
        ) {
            // This check and the let below each read instance, so when there is no instance only
            // the error screen opens.
            startErrorActivityWhenNotInitialized(activity)
            instance?.let {
                CampaignActivity.startActivity(activity, campaignId)
            }
        }

        /**
         * Home 화면 진입 API입니다.
         */
        @JvmStatic
        fun showHome(activity: Activity) {
            startErrorActivityWhenNotInitialized(activity)
            instance?.let {
                HomeActivity.startActivity(activity)
            }
        }

        @JvmStatic
        fun showCampaign(
            activity: Activity,
            campaignType: CampaignType,
        ) {
            startErrorActivityWhenNotInitialized(activity)
            instance?.let {
                CampaignActivity.startActivity(activity, campaignType)
            }
        }
    }
}
