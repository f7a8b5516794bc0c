/*
 * Describes a tag post cell with a required TagBackground and tag relation, an optional subtitle,
 * and media that defaults to null.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.relation.Relation

data class TagCell(
    override val title: String,
    override val cellType: String,
    val subtitle: String?,
    val background: TagBackground,
    override val media: Media? = null,
    val tagRelation : Relation
) : BasePostCell
