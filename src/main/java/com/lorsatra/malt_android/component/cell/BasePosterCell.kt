package com.lorsatra.malt_android.component.cell

import android.view.View
import androidx.annotation.DrawableRes
import com.lorsatra.malt_android.component.badge.MaltCellBadge

interface BasePosterCell {
    val rootView: View

    /**
     * Bundles everything render needs, so the image, fallback, icon and badges are applied
     * together.
     */
    data class State(
        val imageUrl: String?,
        val fallback: String?,
        val icon: String?,
        val badgeDataList: List<MaltCellBadge.BadgeData>,
    )

    fun loadResourceImage(@DrawableRes resId: Int)
    fun setBadge(badges: List<MaltCellBadge.BadgeData>)
    fun render(state: State)
    /**
     * Callers may pass only a URL; fallback then defaults to null and ratio to 0F.
     */
    fun setImageUrl(imageUrl: String, fallback: String? = null, ratio: Float = 0F)
}
