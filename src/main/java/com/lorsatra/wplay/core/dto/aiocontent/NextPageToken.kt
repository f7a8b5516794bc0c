/*
 * Like NextPage, but the page is a string token and not parcelable.
 */
package com.lorsatra.wplay.core.dto.aiocontent

data class NextPageToken(val page: String, val size: Int)
