package com.lorsatra.wplay.ui.detail.data

import android.os.Parcelable

/** Every detail-page row is kept in saved state, so each model is Parcelable. */
interface ContentDetailModel : Parcelable {
    fun areItemsTheSame(newItem: ContentDetailModel): Boolean

    fun areContentsTheSame(newItem: ContentDetailModel): Boolean
}
