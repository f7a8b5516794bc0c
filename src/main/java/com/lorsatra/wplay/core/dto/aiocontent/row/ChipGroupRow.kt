/*
 * Row of chip cells that narrows cellType to ChipType and cells to BaseChipCell, keeps the active
 * filter as a string, and defaults the remy fields to null.
 */
package com.lorsatra.wplay.core.dto.aiocontent.row

import com.lorsatra.wplay.core.dto.aiocontent.BaseChipCell

data class ChipGroupRow(
    override val id: Int,
    override val type: String,
    override val cellType: ChipType,
    val currentFilter: String,
    override val cells: List<BaseChipCell>,
    override val remyId: String? = null,
    override val remyNarration: String? = null,
    override val remyRowIndex: Int? = null,
) : BaseRow()
