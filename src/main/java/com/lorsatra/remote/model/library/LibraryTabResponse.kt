package com.lorsatra.remote.model.library

import com.google.gson.annotations.SerializedName

/**
 * Each property binds to the JSON key given in its SerializedName annotation, so renaming a property is safe
 * but renaming a key breaks parsing.
 */
data class LibraryTabResponse(
    @SerializedName("result")
    val result: TabListResponse?
) {

    data class TabListResponse(
        @SerializedName("title")
        val title: String,
        @SerializedName("domain")
        val domain: String,
        @SerializedName("tabs")
        val tabList: List<TabResponse>?
    )

    data class TabResponse(
        @SerializedName("type")
        val type: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("contents_path")
        val contentsPath: String?
    )
}
