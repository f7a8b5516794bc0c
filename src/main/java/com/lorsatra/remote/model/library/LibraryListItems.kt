package com.lorsatra.remote.model.library

import app.paging2.PageOffset
import com.google.gson.annotations.SerializedName as c_2

/**
 * A null next cursor means there is no further page to request.
 */
data class LibraryListItems<T : PageOffset>(
    @c_2("items")
    val items: List<LibraryCellResponse>,
    @c_2("next")
    val next: T?
)
