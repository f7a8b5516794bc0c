package com.zenvitec.booster.internal.library.ui

import android.graphics.drawable.GradientDrawable

/**
 * A solid rectangle whose two upper corners are rounded by cornerRadius and whose lower corners
 * stay square, as for a sheet rising from the bottom of the screen.
 */
class UpperCornerRoundDrawable(color: Int, cornerRadius: Float) : GradientDrawable() {
    init {
        shape = RECTANGLE
        setColor(color)
        // Radii go top-left, top-right, bottom-right, bottom-left, each as an x/y pair.
        cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius,
            0f, 0f,
            0f, 0f,
        )
    }
}
