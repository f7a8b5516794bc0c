/*
 * Holds the data for both secret-reward panels. For each side it stores a background colour
 * string, a title, button text, a state, an action URL and an optional image URL.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class SecretRewardComponent(
    val leftBackgroundColor: String,
    val leftText: String,
    val leftButtonText: String,
    val leftState: State,
    val leftActionUrl: String,
    val leftImageUrl: String?,
    val rightBackgroundColor: String,
    val rightText: String,
    val rightButtonText: String,
    val rightState: State,
    val rightActionUrl: String,
    val rightImageUrl: String?,
) : CampaignComponent {
    /**
     * Per-panel status that SecretReward passes unchanged to each panel's renderView.
     */
    enum class State {
        Enabled,
        Disabled,
        Rewarded,
    }
}
