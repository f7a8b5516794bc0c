/*
 * Holds the label and the URL that a TransparentButton sends in its FetchUrl action when clicked.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class TransparentButtonComponent(val actionUrl: String, val text: String) : CampaignComponent
