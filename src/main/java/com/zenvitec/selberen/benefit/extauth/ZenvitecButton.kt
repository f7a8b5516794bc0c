/*
 * A button that takes its color variant and corner radius from XML attributes and its colors from
 * the SDK theme or fixed resources. The constructor reads the attributes once, then
 * applyButtonConfig turns them into the parent view's button config. setTheme swaps the theme and
 * rebuilds the config, but only variant 0 uses theme colors.
 */
package com.zenvitec.selberen.benefit.extauth

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.buzzresource.ZenvitecButtonConfig

class ZenvitecButton @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
) : com.zenvitec.buzzresource.ZenvitecButton(context, attrs, defStyleAttr) {

    /**
     * Starts as the global theme; only variant 0 reads colors from it.
     */
    private var theme = SelbeRenTheme.globalTheme
    /**
     * 0 uses theme colors and 1 uses fixed overlay colors; any other value leaves the parent's
     * existing config in place.
     */
    private var colorVariant: Int = 0
    private var cornerRadius: Float = 0f

    init {
        // Passes 0 for the default style attribute and resource, so values come only from the XML
        // attributes and the context theme, and the constructor's defStyleAttr is not used here.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BuzzExtauthZenvitecButton,
            0,
            0
        )

        try {
            // Defaults to 0 when the attribute is absent, so a plain button uses the theme colors.
            colorVariant = attributes.getInteger(
                R.styleable.BuzzExtauthZenvitecButton_buzzExtauthZenvitecColorVariant,
                0
            )
            // Falls back to the 8 corner-radius dimension resource when the attribute is not set.
            cornerRadius =
                attributes.getDimension(
                    R.styleable.BuzzExtauthZenvitecButton_buzzExtauthZenvitecCornerRadius,
                    attributes.resources.getDimension(com.zenvitec.buzzresource.R.dimen.zenvitec_phantombox_corner_radius_8)
                )
        } finally {
            // Being in finally, the TypedArray is recycled even if one of the reads above throws.
            attributes.recycle()
        }

        // Builds the config during construction, so the button is styled before its first draw.
        applyButtonConfig()
    }

    private fun applyButtonConfig() {
        // Other variants keep the current button config
        when (colorVariant) {
            // Default and pressed colors are the same, so a press shows only through the ripple
            // color.
            0 -> {
                zenvitecButtonConfig = (
                    ZenvitecButtonConfig.Builder(context)
                        .defaultButtonColor(theme.colorPrimaryLight(context))
                        .pressedButtonColor(theme.colorPrimaryLight(context))
                        .rippleButtonColor(ContextCompat.getColor(context, com.zenvitec.buzzresource.R.color.zenvitec_phantombox_background_overlay_ripple))
                        .defaultTextColor(theme.colorPrimary(context))
                        .pressedTextColor(theme.colorPrimary(context))
                        .cornerRadius(cornerRadius)
                        .build()
                )
            }
            // These colors do not depend on the theme, so setTheme causes no visible change for
            // this variant.
            1 -> {
                zenvitecButtonConfig = (
                    ZenvitecButtonConfig.Builder(context)
                        .defaultButtonColor(ContextCompat.getColor(context, com.zenvitec.buzzresource.R.color.zenvitec_phantombox_background_overlay_lightest))
                        .pressedButtonColor(ContextCompat.getColor(context, com.zenvitec.buzzresource.R.color.zenvitec_phantombox_background_overlay_pressed))
                        .rippleButtonColor(ContextCompat.getColor(context, com.zenvitec.buzzresource.R.color.zenvitec_phantombox_background_overlay_ripple))
                        .defaultTextColor(ContextCompat.getColor(context, com.zenvitec.buzzresource.R.color.zenvitec_phantombox_text_base))
                        .pressedTextColor(ContextCompat.getColor(context, com.zenvitec.buzzresource.R.color.zenvitec_phantombox_text_base))
                        .cornerRadius(cornerRadius)
                        .build()
                )
            }
        }

        // Requests a redraw even when no variant matched and the config was left unchanged.
        invalidate()
    }

    /**
     * Rebuilds the config right away, so the new theme colors show without any other call.
     */
    fun setTheme(selbeRenTheme: SelbeRenTheme) {
        theme = selbeRenTheme
        applyButtonConfig()
    }

    companion object {}
}
