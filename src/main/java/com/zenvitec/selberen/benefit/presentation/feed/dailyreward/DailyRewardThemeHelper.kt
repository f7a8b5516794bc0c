package com.zenvitec.selberen.benefit.presentation.feed.dailyreward

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object DailyRewardThemeHelper {
    fun setTint(context: Context, drawable: Drawable, colorRes: Int) {
        // The tint is applied to the caller's drawable itself, so it shows wherever that
        // drawable is displayed.
        val resultDrawable = drawable
        DrawableCompat.setTint(
            resultDrawable,
            ContextCompat.getColor(context, colorRes)
        )
    }
}
