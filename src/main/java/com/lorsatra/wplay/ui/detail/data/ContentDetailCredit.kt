/*
 * A credited person on the content detail page, parcelable through Parcelize and usable both as a
 * ListItem and as a ContentDetailModel.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import item.ListItem
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel

@Parcelize
data class ContentDetailCredit(val id: String, val thumbnail: String, val name: String, val jobName: String) : ListItem, Parcelable, ContentDetailModel {
    /**
     * Identity uses full data-class equality, so any changed field, even one from a single id,
     * makes this a different item.
     */
    override fun areItemsTheSame(newItem: ContentDetailModel): Boolean = this == newItem

    /**
     * Contents compare only name, so changes to thumbnail or jobName alone count as unchanged.
     */
    override fun areContentsTheSame(newItem: ContentDetailModel): Boolean = when (newItem) {
        !is ContentDetailCredit -> false
        else -> name == newItem.name
    }
}
