package com.lorsatra.wplay.party.detail

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

/**
 * Bundles the text, colors and icon used to draw one action button state; PartyDetailFooter builds
 * it.
 */
internal data class ActionButtonState(
    @StringRes val textResId: Int,
    val textColor: Color,
    val backgroundColor: Color,
    @DrawableRes val iconResId: Int,
)
