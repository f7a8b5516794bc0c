/*
 * Gives a toolbar menu item its icon but no notification badge, because the badge update does
 * nothing.
 */
package com.zenvitec.selberen.benefit.presentation.feed.toolbar.menu.presenter.layout

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

internal class DefaultMenuLayout @JvmOverloads constructor(
    context: Context,
    @DrawableRes iconResId: Int,
    @ColorRes tintResId: Int? = null,
) : MenuLayout(
    context = context,
    iconResId = iconResId,
    tintResId = tintResId
) {
    /**
     * Badge counts are ignored, so any badge views keep whatever visibility the inflated layout
     * gives them.
     */
    override fun updateNotificationBadge(count: Int) {
    }
}
