/*
 * An original title that is always present, plus an optional short form.
 */
package com.lorsatra.wplay.core.dto.aiocontent

data class TitleResponse(
    val original: String,
    val short: String?
)
