package com.lorsatra.remote.model.library

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property binds to the JSON key given in its c_2 annotation, so renaming a property is safe
 * but renaming a key breaks parsing.
 */
data class LibraryTabResponse(
    @c_2("result")
    val result: TabListResponse?
) {

    data class TabListResponse(
        @c_2("title")
        val title: String,
        @c_2("domain")
        val domain: String,
        @c_2("tabs")
        val tabList: List<TabResponse>?
    )

    data class TabResponse(
        @c_2("type")
        val type: String?,
        @c_2("text")
        val text: String?,
        @c_2("contents_path")
        val contentsPath: String?
    )
}
