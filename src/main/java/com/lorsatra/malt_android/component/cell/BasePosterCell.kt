package com.lorsatra.malt_android.component.cell

import android.view.View
import androidx.annotation.DrawableRes
import com.lorsatra.malt_android.component.badge.MaltCellBadge

interface BasePosterCell {
    // Written as a function so that the View subclasses implementing this interface satisfy it
    // with their View.getRootView override; callers read it as rootView (extension below).
    fun getRootView(): View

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

    /**
     * What the rank, portrait and resume cells hand to render; the poster cells read the fallback
     * title as fallback and the non-null badges as badgeDataList.
     */
    data class ThumbnailData(
        val imageUrl: String?,
        val fallbackTitle: String?,
        val icon: String?,
        val badgeList: List<MaltCellBadge.BadgeData?>,
    ) {
        val fallback: String? get() = fallbackTitle
        val badgeDataList: List<MaltCellBadge.BadgeData> get() = badgeList.filterNotNull()
    }

    fun loadResourceImage(@DrawableRes resId: Int)
    fun setBadge(badges: List<MaltCellBadge.BadgeData>)
    fun render(state: ThumbnailData)
    /**
     * Callers may pass only a URL; fallback then defaults to null and ratio to 0F.
     */
    fun setImageUrl(imageUrl: String?, fallback: String? = null, ratio: Float = 0F)
}

/** The poster's root view, as the cells and view holders read it. */
val BasePosterCell.rootView: View get() = getRootView()
