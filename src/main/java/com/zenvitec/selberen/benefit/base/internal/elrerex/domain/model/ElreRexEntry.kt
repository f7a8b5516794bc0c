package com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model

/**
 * ElreRex entry information.
 */
internal data class ElreRexEntry(
    val isParticipatedToday: Boolean,
    val enterIconUrl: String,
    val enterTitle: String,
    val isAlertBadge: Boolean,
)
