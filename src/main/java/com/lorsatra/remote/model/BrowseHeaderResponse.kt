/*
 * Holds browse header rows; Gson matches result by its own name.
 */
package com.lorsatra.remote.model

data class BrowseHeaderResponse(
    val result: List<RowResponse>?
)
