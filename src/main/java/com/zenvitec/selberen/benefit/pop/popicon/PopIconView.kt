/*
 * Shows the pop icon as a circular, elevated image view whose oval background takes the theme's
 * primary colour. The view is built under an AppCompat theme wrapper, so it does not depend on the
 * host's theme. setIcon maps three negative sentinel values to built-in artwork: the close icon,
 * the theme's reward icon, or the app's launcher icon. It treats any other value as a drawable
 * resource id.
 */
package com.zenvitec.selberen.benefit.pop.popicon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.zenvitec.selberen.benefit.pop.R
import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.selberen.benefit.presentation.theme.ZenvitecTheme

class PopIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(
    ContextThemeWrapper(
        context,
        R.style.Theme_AppCompat
    ), attrs, defStyleAttr
) {

    /**
     * The initial value does not run the setter, so the oval background is only painted after
     * theme is assigned.
     */
    var theme: ZenvitecTheme<*> = SelbeRenTheme.globalTheme
        set(value) {
            field = value
            setBackgroundDrawable(theme.colorPrimary(context))
            invalidate()
        }

    init {
        // With CENTER the drawable is drawn at its own size without scaling, so the larger icons
        // are rasterised to the wanted size in getScaledDrawable first.
        scaleType = ImageView.ScaleType.CENTER
        elevation = resources.getDimension(R.dimen.bz_pop_elevation)
    }

    private fun setBackgroundDrawable(color: Int) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.OVAL
        gradientDrawable.setColor(color)
        background = gradientDrawable
    }

    /**
     * Draws the resource into a fresh ARGB bitmap of exactly width by height. It returns null when
     * the resource cannot be loaded, and setImageDrawable then clears the image.
     */
    private fun getScaledDrawable(resId: Int, width: Int, height: Int): BitmapDrawable? {
        val originDrawable = ContextCompat.getDrawable(context, resId) ?: return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        originDrawable.setBounds(0, 0, canvas.width, canvas.height)
        originDrawable.draw(canvas)
        return BitmapDrawable(
            resources,
            Bitmap.createScaledBitmap(bitmap, width, height, true)
        )
    }

    fun setIcon(resId: Int) {
        // The sentinel values are matched first; any other value falls through to
        // setImageResource.
        when (resId) {
            DEFAULT_CLOSE -> setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bz_default_pop_icon_selected
                )
            )
            DEFAULT_REWARD_READY -> {
                val drawable = getScaledDrawable(
                    theme.rewardIcon,
                    resources.getDimensionPixelSize(
                        R.dimen.bz_pop_icon_reward_drawable_size
                    ),
                    resources.getDimensionPixelSize(
                        R.dimen.bz_pop_icon_reward_drawable_size
                    )
                )
                setImageDrawable(drawable)
            }
            // Idle replaces the coloured oval with a transparent one, and that background stays
            // until theme is assigned again.
            DEFAULT_IDLE -> {
                setBackgroundDrawable(
                    ContextCompat.getColor(context, android.R.color.transparent)
                )
                val icon = context.applicationInfo.icon
                val drawable = getScaledDrawable(
                    icon,
                    resources.getDimensionPixelSize(
                        R.dimen.bz_pop_icon_app_launcher_drawable_size
                    ),
                    resources.getDimensionPixelSize(
                        R.dimen.bz_pop_icon_app_launcher_drawable_size
                    )
                )
                setImageDrawable(drawable)
            }
            else -> setImageResource(resId)
        }
    }

    /**
     * The sentinels are kept negative, away from the resource ids that setIcon otherwise passes to
     * setImageResource.
     */
    companion object {
        const val DEFAULT_IDLE = -1
        const val DEFAULT_REWARD_READY = -2
        const val DEFAULT_CLOSE = -3
    }
}
