/*
 * Pairs a content shape with an optional cell type as a parcelable item for diff comparison.
 */
package com.lorsatra.wplay.ui.list.data

import android.os.Parcelable
import com.lorsatra.malt_android.component.row.CellType
import app.content2.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListContentInfo(
    val contentShape: ListContentsShape,
    val cellType: CellType? = null
) : Parcelable, DiffItem {

    /**
     * Any other DiffItem type never matches; with only two fields, this agrees with
     * areContentsTheSame.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        if (newItem is ListContentInfo) {
            return contentShape == newItem.contentShape && cellType == newItem.cellType
        }
        return false
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean = this == newItem
}
