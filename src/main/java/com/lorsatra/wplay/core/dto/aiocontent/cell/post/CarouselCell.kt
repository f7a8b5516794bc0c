/*
 * Carousel post cell that pairs a content relation with a last-play relation; unlike the banner,
 * circle and episode portrait cells, it is not Parcelable.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation

data class CarouselCell(
    override val cellType: String,
    override val title: String?,
    override val media: Media?,
    val content: ContentRelation,
    val play: LastPlayRelation,
) : BasePostCell
