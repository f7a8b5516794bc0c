/*
 * Builds a toolbar menu item by inflating a shared item layout, setting its icon and optional
 * tint, and adding it as this view's child. Subclasses reuse the badge views exposed here and
 * decide in updateNotificationBadge how a count is shown. The tint can change later: changeTint
 * only touches icons that already carry a tint, while setTint always does. HIDE_BADGE_COUNT is the
 * threshold subclasses compare counts against.
 */
package com.zenvitec.selberen.benefit.presentation.feed.toolbar.menu.presenter.layout

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds

internal abstract class MenuLayout(
    context: Context,
    @DrawableRes iconResId: Int,
    @ColorRes tintResId: Int? = null,
) : RelativeLayout(context) {

    companion object {
        const val HIDE_BADGE_COUNT = 0
        const val SHOW_BADGE_COUNT = 1
    }

    /**
     * Inflated with no parent, so it is only attached by the addView call in init.
     */
    private val menuView = View.inflate(context, FeedResourceIds.layout.zenvitec_feed_view_feed_toolbar_menu_item, null)

    /**
     * The !! makes construction throw if the inflated layout lacks this id, and the same holds for
     * the next three badge views.
     */
    val notificationBadge: ImageView = menuView.findViewById<ImageView>(FeedResourceIds.FeedIds.notificationBadge)!!
    val countNotificationBadgeLayout: LinearLayout = menuView.findViewById<LinearLayout>(FeedResourceIds.FeedIds.countNotificationBadgeLayout)!!
    val countNotificationBadgeNinePlus: ImageView = menuView.findViewById<ImageView>(FeedResourceIds.FeedIds.countNotificationBadgeNinePlus)!!
    val countNotificationBadge: TextView = menuView.findViewById<TextView>(FeedResourceIds.FeedIds.countNotificationBadge)!!

    /**
     * The getter looks the view up again on every access instead of caching it.
     */
    private val icon: ImageView
        get() = menuView.findViewById<ImageView>(FeedResourceIds.FeedIds.menuIcon)!!

    init {
        icon.apply {
            setImageResource(iconResId)
            // With a null tintResId no tint list is set, so the icon keeps the drawable's own
            // colors.
            tintResId?.let { ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, it))) }
        }
        addView(menuView)
    }

    /**
     * Recolors only icons that already have a tint list, so an item built without a tint stays
     * untinted here; for example, null at construction means this call does nothing.
     */
    internal fun changeTint(@ColorRes tintResId: Int) {
        if (ImageViewCompat.getImageTintList(icon) != null) {
            setTint(tintResId)
        }
    }

    /**
     * Applies the color unconditionally, whether or not a tint was set before.
     */
    fun setTint(@ColorRes tintResId: Int) {
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ContextCompat.getColor(context, tintResId)))
    }

    abstract fun updateNotificationBadge(count: Int)
}
