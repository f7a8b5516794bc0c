/*
 * Builds a domain Campaign by mapping the nested page DTO through its own Single, then attaching
 * the response's id to the mapped result.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import io.reactivex.Single

/**
 * The id is read from the response when map runs, and an error from the page's Single passes
 * through map unchanged.
 */
fun CampaignResponseDto.toSingleModel(): Single<Campaign> =
    this.campaignPageResponseDto.toSingleModel().map {
        Campaign(
            id,
            it
        )
    }
