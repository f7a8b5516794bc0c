/*
 * Sealed Parcelable base for content page button setups, where each subtype supplies the two
 * top-button enabled flags, an optional left-bottom resource id and a style.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcelable

import com.lorsatra.malt_android.component.header.modules.MaltContentPageButtons

sealed class ContentDetailButtonSetting : Parcelable {
    abstract val isLeftTopEnabled: Boolean
    abstract val isRightTopEnabled: Boolean
    abstract val leftBottomResId: Int?
    abstract val style: MaltContentPageButtons.Style
}
