/*
 * Immutable display data for one party's content: image, title, optional descriptions, badges,
 * progress and duration.
 */
package com.lorsatra.wplay.party.detail

import com.lorsatra.domain.cell.entity.data.CellBadge

data class PartyContent(
    val image: String,
    val title: String,
    val description: String?,
    val episodeTitle: String?,
    val compositeBadges: List<CellBadge>,
    val progress: Int,
    val duration: Int,
)
