/*
 * Menu item whose badge shows the notification count as text up to nine, or a separate nine-plus
 * image above that. Zero or negative counts hide the whole badge layout.
 */
package com.zenvitec.selberen.benefit.presentation.feed.toolbar.menu.presenter.layout

import android.content.Context
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

internal class NumberNotificationMenuLayout(
        context: Context,
        @DrawableRes val iconResId: Int,
        @ColorRes val tintResId: Int?
) : MenuLayout(
        context = context,
        iconResId = iconResId,
        tintResId = tintResId
) {

    override fun updateNotificationBadge(count: Int) {
        if (count > HIDE_BADGE_COUNT) {
            countNotificationBadgeLayout.visibility = View.VISIBLE
            // For example, 10 shows the nine-plus image and hides the text, while 7 hides the
            // image and shows "7".
            if (count > 9) {
                countNotificationBadgeNinePlus.visibility = View.VISIBLE
                countNotificationBadge.visibility = View.GONE
            } else {
                countNotificationBadgeNinePlus.visibility = View.GONE
                countNotificationBadge.visibility = View.VISIBLE
                countNotificationBadge.text = count.toString()
            }
        } else {
            // Only the outer layout is hidden; the inner views keep their last visibility until
            // the next positive count.
            countNotificationBadgeLayout.visibility = View.GONE
        }
    }
}
