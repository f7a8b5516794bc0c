/*
 * Parcelable page number and page size for requesting the next page.
 */
package com.lorsatra.wplay.core.dto.aiocontent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NextPage(val page: Int, val size: Int) : Parcelable
