package com.lorsatra.wplay.ui.detail.data

interface ContentDetailModel {
    fun areItemsTheSame(newItem: ContentDetailModel): Boolean

    fun areContentsTheSame(newItem: ContentDetailModel): Boolean
}
