/*
 * Holds the display data of one square list cell, including texts, badge, thumbnails and its
 * content and menu relations, as an immutable CellData that can travel between Android components.
 */
package com.lorsatra.domain.cell.entity.cell

import android.os.Parcel
import android.os.Parcelable
import app.cell.CellData
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentMenuRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListSquareCell(
    override val title: String?,
    override val cellType: String,
    override val subtitle: String?,
    override val contentRelation: Relation,
    override val menuRelation: ContentMenuRelation?,
    override val badge: CellBadge?,
    override val thumbnail: CellThumbnail?,
    override val listThumbnail: List<CellThumbnail>?
) : CellData, Parcelable
