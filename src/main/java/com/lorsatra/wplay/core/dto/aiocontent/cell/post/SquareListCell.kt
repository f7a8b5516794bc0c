/*
 * Post cell with non-null title and subtitle, media, an optional user profile image and a general
 * Relation link.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.relation.Relation

data class SquareListCell(
    override val title: String,
    override val cellType: String,
    val subtitle: String,
    override val media: Media,
    val userProfileImage: Media?,
    val relation: Relation,
) : BasePostCell
