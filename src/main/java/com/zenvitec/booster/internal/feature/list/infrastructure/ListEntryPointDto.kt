/*
 * Gson-mapped JSON shape of a list entry point, turned into the domain model by toModel.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure

import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.google.gson.annotations.SerializedName

data class ListEntryPointDto(
    @field:SerializedName("label")
    val label: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("icon")
    val icon: String,
    @field:SerializedName("campaign_id")
    val campaignId: String?,
    @field:SerializedName("deeplink")
    val deeplink: String?,
    @field:SerializedName("destination")
    val destination: String?,
) {
    /**
     * Copies every field unchanged; only the JSON key "icon" is renamed to iconUrl, and the
     * nullable fields stay null.
     */
    fun toModel(): ListEntryPoint {
        return ListEntryPoint(
            label = label,
            name = name,
            iconUrl = icon,
            campaignId = campaignId,
            deeplink = deeplink,
            destination = destination,
        )
    }
}
