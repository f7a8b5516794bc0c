package com.lorsatra.remote.model.library

import com.google.gson.annotations.SerializedName as c_2

enum class LibraryIndexTypeResponse {
    @c_2("lists")
    LISTS,
    /**
     * The wire value filter_chip maps to DOMAIN_ITEMS, so renaming the constant leaves parsing
     * unchanged.
     */
    @c_2("filter_chip")
    DOMAIN_ITEMS,
    @c_2("wishes")
    WISH
}
