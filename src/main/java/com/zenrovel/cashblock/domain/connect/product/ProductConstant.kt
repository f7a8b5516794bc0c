/*
 * Holds the Bundle keys for an offerwall product launch and packs the launch arguments under those
 * keys.
 */
package com.zenrovel.cashblock.domain.connect.product

import android.os.Bundle

object ProductConstant {
    internal const val EXTRA_ADVERTISE_ID = "product_constant:extra_advertise_id"
    internal const val EXTRA_TITLE = "product_constant:extra_title"
    internal const val EXTRA_ADDITIONAL_DESCRIPTION = "product_constant:extra_additional_description"
    internal const val EXTRA_REWARD = "product_constant:extra_reward"
    internal const val EXTRA_USER_GUIDE = "product_constant:extra_user_guide"

    /**
     * Builds a new Bundle on every call. reward is stored with putInt and the other four values as
     * strings, so readers must use getInt for EXTRA_REWARD.
     */
    fun getOfferWallExtra(
        advertiseId: String,
        title: String,
        reward: Int,
        additionalDescription: String,
        userGuide: String
    ): Bundle? {
        return Bundle().apply {
            this.putString(EXTRA_ADVERTISE_ID, advertiseId)
            this.putString(EXTRA_TITLE, title)
            this.putString(EXTRA_ADDITIONAL_DESCRIPTION, additionalDescription)
            this.putInt(EXTRA_REWARD, reward)
            this.putString(EXTRA_USER_GUIDE, userGuide)
        }
    }
}
