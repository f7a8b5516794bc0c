package com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote

import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexEntry
import com.google.gson.annotations.SerializedName as c_2

internal data class ElreRexEntryDto(
    @c_2("is_participated_today") val isParticipatedToday: Boolean,
    @c_2("entry_icon_url") val enterIconUrl: String,
    @c_2("entry_text") val enterTitle: String,
    @c_2("show_badge") val showBadge: Boolean?,
) {
    fun toModel(): ElreRexEntry =
        ElreRexEntry(
            isParticipatedToday = isParticipatedToday,
            enterIconUrl = enterIconUrl,
            enterTitle = enterTitle,
            isAlertBadge = showBadge ?: false,
        )
}
