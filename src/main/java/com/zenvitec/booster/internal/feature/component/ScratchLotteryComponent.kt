/*
 * Holds a scratch lottery component's data: result text, IDLE or DONE state, a scratchable flag
 * and two target URLs.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class ScratchLotteryComponent(
    val resultText: String,
    val state: State,
    val scratchable: Boolean,
    val doneUrl: String,
    val unScratchableUrl: String
) : CampaignComponent {
    enum class State {
        IDLE,
        DONE
    }
}
