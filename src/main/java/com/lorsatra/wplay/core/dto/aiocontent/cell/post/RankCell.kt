/*
 * Immutable post cell pairing an integer rank with subtitle, optional thumbnail badge and linked
 * content, exposing title, cellType and media through BasePostCell.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import com.lorsatra.wplay.core.dto.aiocontent.Badge
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentRelation

data class RankCell(
    override val title: String?,
    override val cellType: String,
    val subtitle: String?,
    val rank: Int,
    override val media: Media,
    val thumbnailBadge: Badge?,
    val content: ContentRelation,
) : BasePostCell
