/*
 * A toolbar menu icon that can have an optional tint, a plain dot badge and a count badge. The
 * layout is inflated into this view, and the child views are looked up once during construction.
 * The public methods only change the icon tint or switch badge views between VISIBLE and GONE.
 * Counts above 9 show a nine-plus image instead of the number.
 */
package com.zenvitec.selberen.benefit.pop.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.zenvitec.selberen.benefit.pop.R

/**
 * The only constructor takes an image and a tint id, with no AttributeSet, so this view can only
 * be built in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
internal class PopMenuImageView(
    context: Context,
    val itemImageResId: Int,
    val tintResId: Int,
) : RelativeLayout(context) {
    /**
     * View.inflate with a non-null root attaches the layout to that root and returns the root, so
     * contentView is this layout itself.
     */
    private val contentView: View = inflate(context, R.layout.benefit_pop_view_pop_menu, this)

    private val notificationBadgeView: ImageView
    private val countNotificationBadgeLayout: LinearLayout
    private val countNotificationBadgeNinePlusView: ImageView
    private val countNotificationBadgeText: TextView
    private val imageMenuItemView: ImageView

    init {
        // The !! makes the constructor throw at once if the inflated layout lacks any of these
        // ids.
        notificationBadgeView = contentView.findViewById<ImageView>(R.id.notificationBadge)!!
        countNotificationBadgeLayout = contentView.findViewById<LinearLayout>(R.id.countNotificationBadgeLayout)!!
        countNotificationBadgeNinePlusView = contentView.findViewById<ImageView>(R.id.countNotificationBadgeNinePlus)!!
        countNotificationBadgeText = contentView.findViewById<TextView>(R.id.countNotificationBadge)!!

        imageMenuItemView = contentView.findViewById<ImageView>(R.id.imageMenuItem)!!
        imageMenuItemView.setImageResource(itemImageResId)
        // RESOURCE_ID_NOT_SET (-1) leaves the drawable's own colors, and no tint list is set.
        if (tintResId != RESOURCE_ID_NOT_SET) {
            val color = ContextCompat.getColor(context, tintResId)
            ImageViewCompat.setImageTintList(imageMenuItemView, ColorStateList.valueOf(color))
        }
    }

    /**
     * The icon is retinted only if a tint list already exists, that is, after a tint set in the
     * constructor or by setIconTint. The value is passed unchanged to setIconTint.
     */
    fun changeTint(circleTintResourceId: Int) {
        if (ImageViewCompat.getImageTintList(imageMenuItemView) != null) setIconTint(circleTintResourceId)
    }

    fun hideCountNotificationBadge() {
        countNotificationBadgeLayout.visibility = GONE
    }

    fun hideNotificationBadge() {
        notificationBadgeView.visibility = GONE
    }

    /**
     * color is a resolved color int, not a resource id, unlike the constructor's tintResId.
     */
    fun setIconTint(color: Int) {
        ImageViewCompat.setImageTintList(imageMenuItemView, ColorStateList.valueOf(color))
    }

    /**
     * For example, a count of 12 shows the nine-plus image and hides the text. A count of 5 shows
     * "5". A count of 0 or less is still shown as text, because nothing here hides the badge for
     * small values.
     */
    fun showCountNotificationBadge(count: Int) {
        countNotificationBadgeLayout.visibility = VISIBLE
        if (count > 9) {
            countNotificationBadgeNinePlusView.visibility = VISIBLE
            countNotificationBadgeText.visibility = GONE
        } else {
            countNotificationBadgeNinePlusView.visibility = GONE
            countNotificationBadgeText.visibility = VISIBLE
            countNotificationBadgeText.text = count.toString()
        }
    }

    fun showNotificationBadge() {
        notificationBadgeView.visibility = VISIBLE
    }

    companion object {
        /**
         * -1 is used as the "no tint" marker because it is never a valid resource id.
         */
        const val RESOURCE_ID_NOT_SET = -1
    }
}
