/*
 * Groups a play item's type, button setting, badges, upcoming flag and an optional download
 * progress. @Parcelize generates the Parcel code.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentDetailPlaySpec(
    val type: String?,
    val typeName: String?,
    val buttonSetting: ContentDetailButtonSetting,
    val badges: ContentDetailBadge,
    val upcoming: Boolean,
    val downloadProgress: DownloadProgressModel? = null,
) : Parcelable
