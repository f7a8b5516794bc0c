/*
 * Holds the colors and corner radius that a ZenvitecButton draws with. A Builder starts from
 * values read from the app's color and dimension resources when it is created, and callers can
 * override any of them through chained setters. build copies the current values into a new config,
 * and the same builder can still be used afterwards.
 */
package com.zenvitec.buzzresource

import androidx.core.content.ContextCompat
import android.content.Context
import androidx.annotation.ColorInt

/**
 * Immutable style values for ZenvitecButton; instances come only from Builder.
 */
class ZenvitecButtonConfig private constructor(
    @ColorInt val defaultButtonColor: Int,
    @ColorInt val pressedButtonColor: Int,
    @ColorInt val rippleButtonColor: Int,
    @ColorInt val defaultTextColor: Int,
    @ColorInt val pressedTextColor: Int,
    val cornerRadius: Float,
) {

    /**
     * Resources are resolved once here, so the Context is used only during construction and is not
     * kept.
     */
    class Builder(context: Context) {
        private var defaultButtonColor: Int =
            ContextCompat.getColor(context, R.color.zenvitec_phantombox_background_overlay_lightest)

        private var pressedButtonColor: Int =
            ContextCompat.getColor(context, R.color.zenvitec_phantombox_background_overlay_pressed)

        private var rippleButtonColor: Int =
            ContextCompat.getColor(context, R.color.zenvitec_phantombox_background_overlay_ripple)

        /**
         * The default and pressed text colors come from the same resource, so pressed text looks
         * the same unless pressedTextColor is set.
         */
        private var defaultTextColor: Int =
            ContextCompat.getColor(context, R.color.zenvitec_phantombox_text_base)

        private var pressedTextColor: Int =
            ContextCompat.getColor(context, R.color.zenvitec_phantombox_text_base)

        /**
         * getDimension returns the value converted to pixels, as a float that may be fractional.
         */
        private var cornerRadius: Float =
            context.resources.getDimension(R.dimen.zenvitec_phantombox_corner_radius_8)

        fun defaultButtonColor(@ColorInt defaultButtonColor: Int): Builder {
            this.defaultButtonColor = defaultButtonColor
            return this
        }

        fun pressedButtonColor(@ColorInt pressedButtonColor: Int): Builder {
            this.pressedButtonColor = pressedButtonColor
            return this
        }

        fun rippleButtonColor(@ColorInt rippleButtonColor: Int): Builder {
            this.rippleButtonColor = rippleButtonColor
            return this
        }

        fun defaultTextColor(@ColorInt defaultTextColor: Int): Builder {
            this.defaultTextColor = defaultTextColor
            return this
        }

        fun pressedTextColor(@ColorInt pressedTextColor: Int): Builder {
            this.pressedTextColor = pressedTextColor
            return this
        }

        /**
         * Taken in pixels, like the resource default.
         */
        fun cornerRadius(cornerRadius: Float): Builder {
            this.cornerRadius = cornerRadius
            return this
        }

        /**
         * Each call makes a separate config from the current values, so later setter calls do not
         * change configs already built.
         */
        fun build() = ZenvitecButtonConfig(
            defaultButtonColor = defaultButtonColor,
            pressedButtonColor = pressedButtonColor,
            rippleButtonColor = rippleButtonColor,
            defaultTextColor = defaultTextColor,
            pressedTextColor = pressedTextColor,
            cornerRadius = cornerRadius
        )
    }
}
