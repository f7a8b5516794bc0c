/*
 * Holds one post cell with an optional title, a required cell type, required media and a content
 * relation, as a BasePostCell.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentRelation

data class ExtraLargePostCell(
    override val title: String?,
    override val cellType: String,
    override val media: Media,
    val content: ContentRelation,
) : BasePostCell
