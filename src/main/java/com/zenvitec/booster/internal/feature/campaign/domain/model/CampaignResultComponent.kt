/*
 * Campaign component for a result view with body text, a label and a name, plus an optional image
 * URL, notice and pop-up.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.feature.component.PopUpComponent

data class CampaignResultComponent(
    val imageUrl: String?,
    val body: String,
    val notice: Notice?,
    val popUp: PopUpComponent?,
    val label: String,
    val name: String
) : CampaignComponent
