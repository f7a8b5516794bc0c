/*
 * Post cell for resuming playback: beside title, short title, media and linked content, it holds
 * integer duration and progress values and a last-play relation.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import com.lorsatra.wplay.core.dto.aiocontent.Badge
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation

data class ResumeCell(
    override val title: String?,
    override val cellType: String,
    val shortTitle: String?,
    override val media: Media,
    val duration: Int,
    val progress: Int,
    val thumbnailBadge: Badge?,
    val content: ContentRelation,
    val lastPlay: LastPlayRelation,
) : BasePostCell
