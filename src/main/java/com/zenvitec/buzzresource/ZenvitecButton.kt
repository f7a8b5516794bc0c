/*
 * Turns a text view into a button styled by a ZenvitecButtonConfig, with a rounded ripple
 * background and text colors that change while pressed. Construction applies a default config
 * built from resources, and assigning zenvitecButtonConfig swaps the config and rebuilds both the
 * background and the text colors.
 */
package com.zenvitec.buzzresource

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class ZenvitecButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Declared above init so that applyStyle's first call finds it already assigned.
     */
    private var _config: ZenvitecButtonConfig = ZenvitecButtonConfig.Builder(context).build()

    init {
        applyStyle()
    }

    var zenvitecButtonConfig: ZenvitecButtonConfig
        get() = _config
        set(value) {
            _config = value
            // Every assignment builds fresh drawables and a fresh color list.
            applyStyle()
        }

    /**
     * Applies the configured button and text colors and corner radius.
     */
    private fun applyStyle() {
        val defaultButtonColor = zenvitecButtonConfig.defaultButtonColor
        val pressedButtonColor = zenvitecButtonConfig.pressedButtonColor
        val rippleButtonColor = zenvitecButtonConfig.rippleButtonColor

        val defaultButtonDrawable = GradientDrawable().apply {
            setColor(defaultButtonColor)
            cornerRadius = zenvitecButtonConfig.cornerRadius
        }

        val pressedButtonDrawable = GradientDrawable().apply {
            setColor(pressedButtonColor)
            cornerRadius = zenvitecButtonConfig.cornerRadius
        }

        // The second drawable is the ripple's mask, which keeps the ripple inside the same rounded
        // corners; the first is the content shown at rest.
        background = RippleDrawable(
            ColorStateList.valueOf(rippleButtonColor),
            defaultButtonDrawable,
            pressedButtonDrawable
        )

        val defaultTextColor = zenvitecButtonConfig.defaultTextColor
        val pressedTextColor = zenvitecButtonConfig.pressedTextColor

        // The first matching spec wins, so the pressed spec comes first and pairs by index with
        // pressedTextColor.
        val colorStates = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_pressed)
        )

        val colors = intArrayOf(
            pressedTextColor,
            defaultTextColor
        )

        setTextColor(ColorStateList(colorStates, colors))
    }
}
