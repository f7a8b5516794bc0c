package com.lorsatra.wplay.share.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.share.ShareReference
import kotlinx.parcelize.Parcelize

/**
 * One target of the share sheet. A label or icon resource id of 0 means none: the plain label and
 * the icon URL stand in for them (the marketing event item comes from the server that way).
 */
@Parcelize
data class ShareAppItem(
    @StringRes val labelResId: Int = 0,
    val label: String? = null,
    val description: String? = null,
    @DrawableRes val iconResId: Int = 0,
    val iconUrl: String? = null,
    val referrer: ShareReference? = null,
) : Parcelable
