/*
 * Parses the feed-meta reply and converts it into the domain ElreRexEntry.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote

import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexEntry
import com.google.gson.annotations.SerializedName

internal data class ElreRexEntryDto(
    @SerializedName("is_participated_today") val isParticipatedToday: Boolean,
    @SerializedName("entry_icon_url") val enterIconUrl: String,
    @SerializedName("entry_text") val enterTitle: String,
    @SerializedName("show_badge") val showBadge: Boolean?,
) {
    /**
     * A missing or null show_badge becomes false, so isAlertBadge is always set. The other fields
     * map one to one, with entry_* renamed to enter*.
     */
    fun toModel(): ElreRexEntry =
        ElreRexEntry(
            isParticipatedToday = isParticipatedToday,
            enterIconUrl = enterIconUrl,
            enterTitle = enterTitle,
            isAlertBadge = showBadge ?: false,
        )
}
