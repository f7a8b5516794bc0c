/*
 * Declares the optional subtitle, badge, content relation and menu relation that list-style post
 * cells add on top of BasePostCell.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import com.lorsatra.wplay.core.dto.aiocontent.Badge
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentMenuRelation
import com.lorsatra.wplay.core.dto.aiocontent.relation.Relation

interface BaseListCell : BasePostCell {
    val subtitle: String?
    val badge: Badge?
    val contentRelation: Relation?
    val menuRelation: ContentMenuRelation?
}
