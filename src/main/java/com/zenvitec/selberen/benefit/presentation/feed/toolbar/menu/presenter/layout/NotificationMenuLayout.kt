/*
 * Menu item that shows a plain dot badge when there are notifications and hides it otherwise.
 */
package com.zenvitec.selberen.benefit.presentation.feed.toolbar.menu.presenter.layout

import android.content.Context
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

internal class NotificationMenuLayout(
    context: Context,
    @DrawableRes val iconResId: Int,
    @ColorRes val tintResId: Int?
) : MenuLayout(
    context = context,
    iconResId = iconResId,
    tintResId = tintResId
) {

    override fun updateNotificationBadge(count: Int) {
        // A count of 3 shows the dot; a count of 0 or a negative count removes it with GONE.
        if (count > HIDE_BADGE_COUNT) {
            notificationBadge.visibility = View.VISIBLE
        } else {
            notificationBadge.visibility = View.GONE
        }
    }
}
