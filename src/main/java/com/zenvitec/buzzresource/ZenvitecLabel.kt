/*
 * Pill-shaped text label with a transparent fill and an outline stroke drawn in the current text
 * color. init fixes padding and text appearance to library values. The setPadding,
 * setTextAppearance and setBackground overrides reject any other value with a warning. The
 * background is rebuilt when the size changes, because its corner radius depends on the size, and
 * when the text color changes, because the stroke follows it. The setColor helpers only route to
 * setTextColor.
 */
package com.zenvitec.buzzresource

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlin.math.min

public class ZenvitecLabel @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    private val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.zenvitec_label_padding_horizontal)
    private val paddingVertical = resources.getDimensionPixelSize(R.dimen.zenvitec_label_padding_vertical)
    private val textAppearanceRes = R.style.bzv_h9

    private var backgroundDrawable: GradientDrawable? = null

    init {
        // Same else-if chain as the grid item: only a warning, and at most one message is logged.
        attrs?.apply {
            if (getAttributeValue("http://schemas.android.com/apk/res/android", "background") != null) {
                BuzzLog.w(TAG, "Do not set the background; ZenvitecLabel manages its own background drawable.")
            } else if (!(getAttributeValue("http://schemas.android.com/apk/res/android", "padding") == null
                    && getAttributeValue("http://schemas.android.com/apk/res/android", "paddingLeft") == null
                    && getAttributeValue("http://schemas.android.com/apk/res/android", "paddingTop") == null
                    && getAttributeValue("http://schemas.android.com/apk/res/android", "paddingRight")  == null
                    && getAttributeValue("http://schemas.android.com/apk/res/android", "paddingBottom") == null
                    && getAttributeValue("http://schemas.android.com/apk/res/android", "paddingHorizontal") == null
                    && getAttributeValue("http://schemas.android.com/apk/res/android", "paddingVertical") == null)) {
                BuzzLog.w(TAG, "Do not set padding; ZenvitecLabel manages its own padding.")
            } else if (getAttributeValue("http://schemas.android.com/apk/res/android", "textAppearance") != null) {
                BuzzLog.w(TAG, "Do not set textAppearance; ZenvitecLabel manages its own textAppearance")
            }
        }
        // These calls pass through this class's own setPadding and setTextAppearance overrides,
        // because the values equal the managed ones.
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        setTextAppearance(this.context, textAppearanceRes)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A size change needs a new drawable, because the corner radius is taken from width and
        // height when the drawable is built.
        updateBackground()
    }

    public override fun setBackground(background: Drawable?) {
        // Only the drawable built by updateBackground passes; any other drawable is logged and
        // dropped.
        if (background != backgroundDrawable) {
            BuzzLog.w(TAG, "Do not set the background; ZenvitecLabel manages its own background drawable.")
        } else {
            super.setBackground(background)
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        if (left != paddingHorizontal
                || top != paddingVertical
                || right != paddingHorizontal
                || bottom != paddingVertical) {
            BuzzLog.w(TAG, "Do not set padding; ZenvitecLabel manages its own padding")
        } else {
            super.setPadding(left, top, right, bottom)
        }
    }

    override fun setTextAppearance(resId: Int) {
        // Only the managed style id is applied; any other resource id is logged and ignored, the
        // same as in the context overload below.
        if (resId != textAppearanceRes) {
            BuzzLog.w(TAG, "Do not set textAppearance; ZenvitecLabel manages its own textAppearance")
        } else {
            super.setTextAppearance(resId)
        }
    }

    override fun setTextAppearance(context: Context?, resId: Int) {
        if (resId != textAppearanceRes) {
            BuzzLog.w(TAG, "Do not set textAppearance; ZenvitecLabel manages its own textAppearance")
        } else {
            super.setTextAppearance(context, resId)
        }
    }

    /**
     * Set color.
     *
     * @param colors ColorStateList to set
     */
    public fun setColor(colors: ColorStateList?) {
        setTextColor(colors)
    }

    /**
     * Set color.
     *
     * @param color color int to set
     */
    public fun setColor(@ColorInt color: Int) {
        setTextColor(color)
    }

    /**
     * Set color from resource id.
     *
     * @param resId resource id to set
     */
    public fun setColorRes(@ColorRes resId: Int) {
        val colorInt = ContextCompat.getColor(context, resId)
        setTextColor(colorInt)
    }

    override fun setTextColor(colors: ColorStateList?) {
        super.setTextColor(colors)
        // Rebuilding the background keeps the outline in step with the new text colors.
        updateBackground()
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        updateBackground()
    }

    private fun updateBackground() {
        backgroundDrawable = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, android.R.color.transparent))
            // Half the shorter side gives fully rounded ends; for example, 120x40 gives a radius
            // of 20.
            cornerRadius = min(width, height).toFloat() * 0.5f
            // With a ColorStateList, currentTextColor is the color for the view's current state,
            // so the stroke matches the visible text.
            setStroke(
                resources.getDimensionPixelSize(R.dimen.zenvitec_label_stroke_width),
                currentTextColor
            )
        }.also {
            // Applied through setBackgroundDrawable rather than the overridden setBackground, so
            // the guard there does not block it.
            setBackgroundDrawable(it)
        }
    }

    companion object {
        private const val TAG: String = "ZenvitecLabel"
    }
}
