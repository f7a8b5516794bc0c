/*
 * Wraps a nullable grid result whose item type must implement PageOffset.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName
import app.paging2.PageOffset

data class BaseGridResponse<T: PageOffset>(
    @SerializedName("result") val result: GridResultResponse<T>?
)
