package com.zenvitec.selberen.benefit.presentation.feed.dailyreward

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object DailyRewardThemeHelper {
    fun setTint(context: Context, drawable: Drawable, colorRes: Int) {
        // Wrapping is needed for tint support on older platforms; the tint lands on the wrapped
        // drawable, not the caller's reference if they differ.
        val resultDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(
            resultDrawable,
            ContextCompat.getColor(context, colorRes)
        )
    }
}
