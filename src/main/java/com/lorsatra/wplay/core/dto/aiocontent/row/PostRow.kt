/*
 * Row of post cells that narrows cellType to PostType and cells to BasePostCell, with an optional
 * header title, subtitle, media and relation. Unlike ChipGroupRow, the remy fields have no
 * defaults, so every caller must pass them.
 */
package com.lorsatra.wplay.core.dto.aiocontent.row

import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.cell.post.BasePostCell
import com.lorsatra.wplay.core.dto.aiocontent.relation.Relation

data class PostRow(
    override val id: Int,
    override val type: String,
    override val cellType: PostType,
    val title: String?,
    val subtitle: String?,
    val headerMedia: Media?,
    override val cells: List<BasePostCell>,
    val relation: Relation?,
    override val remyId: String?,
    override val remyNarration: String?,
    override val remyRowIndex: Int?,
) : BaseRow()
