package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

fun Int.toPxFloat(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics)

fun Int.toPxInt(context: Context): Int = this.toPxFloat(context).toInt()

/** The same conversions in the call form `toPxFloat(dp, context)` that the views use. */
@JvmName("dpToPxFloat")
fun toPxFloat(dp: Int, context: Context): Float = dp.toPxFloat(context)

@JvmName("dpToPxInt")
fun toPxInt(dp: Int, context: Context): Int = dp.toPxInt(context)

/** True when the whole view is on screen: its visible part is as large as the view itself. */
fun View.isViewFullyVisible(): Boolean {
    if (!isShown) return false
    val rect = Rect()
    return getGlobalVisibleRect(rect) && rect.width() == width && rect.height() == height
}

object ViewUtil {

    fun changeBackgroundTint(view: View, @ColorInt color: Int) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
    }

    fun View.changeBackgroundColor(@ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        val drawable = background?.mutate()
        if (drawable is GradientDrawable) drawable.setColor(color) else setBackgroundColor(color)
    }
}
