/*
 * Index section types, parsed by their SerializedName strings.
 */
package com.lorsatra.remote.model.library

import com.google.gson.annotations.SerializedName

enum class LibraryIndexTypeResponse {
    @SerializedName("lists")
    LISTS,
    /**
     * The wire string filter_chip maps to DOMAIN_ITEMS.
     */
    @SerializedName("filter_chip")
    DOMAIN_ITEMS,
    @SerializedName("wishes")
    WISH
}
