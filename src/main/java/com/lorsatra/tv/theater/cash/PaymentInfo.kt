/*
 * Holds a payment entry's title, info and optional badge as format strings, along with colors and
 * a text style; the getters resolve the strings against a Context.
 */
package com.lorsatra.tv.theater.cash

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.theme.ThemeAccessor
import com.lorsatra.wplay.core.view.text.FormatString
import androidx.compose.ui.graphics.Color

data class PaymentInfo(
    val title: FormatString,
    val info: FormatString,
    val badge: FormatString? = null,
    val textColor: Color,
    val contentColor: Color = textColor,
    val style: TextStyle,
) {
    companion object {
        @Composable
        fun of(title: FormatString, info: FormatString, badge: FormatString? = null): PaymentInfo {
            // Sets both colors to the same fixed value, as contentColor's default would, and takes
            // the style from the theme's body3 typography.
            return PaymentInfo(
                title,
                info,
                badge,
                Color(4287006342L),
                Color(4287006342L),
                ThemeAccessor.typography.body3
            )
        }
    }

    /**
     * Returns null when no badge was given.
     */
    fun getBadge(context: Context) = badge?.get(context)
    fun getInfo(context: Context) = info.get(context)
    fun getTitle(context: Context) = title.get(context)
}
