/*
 * One page of library cells plus the PageOffset-typed value for the next page.
 */
package com.lorsatra.remote.model.library

import app.paging2.PageOffset
import com.google.gson.annotations.SerializedName

data class LibraryListItems<T : PageOffset>(
    @SerializedName("items")
    val items: List<LibraryCellResponse>,
    @SerializedName("next")
    val next: T?
)
