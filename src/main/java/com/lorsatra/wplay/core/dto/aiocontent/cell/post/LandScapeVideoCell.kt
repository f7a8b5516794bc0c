/*
 * Holds a post cell with a required cell type and people relation, and an optional title, subtitle
 * and media, as a BasePostCell.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.relation.PeopleRelation

data class LandScapeVideoCell(
    override val cellType: String,
    override val title: String?,
    val subtitle: String?,
    val people: PeopleRelation,
    override val media: Media?,
) : BasePostCell
