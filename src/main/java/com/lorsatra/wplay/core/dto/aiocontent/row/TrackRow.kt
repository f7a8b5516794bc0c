/*
 * Holds a titled row of track cells, overriding BaseRow's id, type, cell type, cells and optional
 * remy fields.
 */
package com.lorsatra.wplay.core.dto.aiocontent.row

import com.lorsatra.wplay.core.dto.aiocontent.cell.BaseTrackCell

data class TrackRow(
    override val id: Int,
    override val type: String,
    override val cellType: TrackType,
    val title: String,
    override val cells: List<BaseTrackCell>,
    override val remyId: String?,
    override val remyNarration: String?,
    override val remyRowIndex: Int?,
) : BaseRow()
