/*
 * The second attendance campaign model. Unlike the first version, it requires the calendar and the
 * notice. It adds optional secret reward, bottom sheet, image banner, sharing button and ribbon
 * banner components, and it drops campaignInfo and the reward message.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.SecretRewardComponent
import com.zenvitec.booster.internal.feature.component.SharingButtonComponent

data class AttendanceCampaignComponentV2(
    val imageUrl: String?,
    override val action: CampaignAction,
    val calendar: Calendar,
    val notice: Notice,
    val secretReward: SecretRewardComponent?,
    val bottomSheet: BottomSheetComponent?,
    val imageBanner: ImageBannerComponent?,
    val sharingButton: SharingButtonComponent?,
    val ribbonBanners: List<RibbonBannerComponent>?
) : ActionTypeCampaignComponent()
