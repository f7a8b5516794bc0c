/*
 * A user comment row made parcelable by Parcelize that tells the list differ how it compares with
 * other ContentDetailModel items. Any item that is not a ContentDetailComment is never treated as
 * the same item or the same content.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.lorsatra.wplay.ui.detail.data.ContentDetailModel

@Parcelize
data class ContentDetailComment(val userCode: String, val thumbnail: String, val name: String, val rating: Float, val content: String = "", val wish: Boolean) : ContentDetailModel, Parcelable {
    /**
     * Identity rests on name alone, not userCode, so two comments whose users share a name count
     * as the same item.
     */
    override fun areItemsTheSame(newItem: ContentDetailModel): Boolean {
        return when (newItem) {
            !is ContentDetailComment -> false
            else -> name == newItem.name
        }
    }

    /**
     * Thumbnail, rating, content and wish are compared.
     */
    override fun areContentsTheSame(newItem: ContentDetailModel): Boolean {
        return when (newItem) {
            !is ContentDetailComment -> false
            else -> thumbnail == newItem.thumbnail && rating == newItem.rating && content == newItem.content && wish == newItem.wish
        }
    }
}
