/*
 * Pairs two optional IDs, native and contents, each defaulting to null.
 */
package com.zenrovel.cashblock.basement.model

data class FeedAdsMID(
    val nativeMID: String? = null,
    val contentsMID: String? = null
)
