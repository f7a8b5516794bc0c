/*
 * Describes which of four player layouts is showing, each carrying party-mode and short-form
 * flags; @Parcelize generates the Parcelable code, so a state fits in a Bundle.
 */
package com.lorsatra.wplay.ui.player.control_ui.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over the four variants needs no else branch.
 */
sealed interface PlayerScreenState : Parcelable {
    val isPartyMode: Boolean
    val isShortForm: Boolean

    @Parcelize
    data class Pip(
        override val isPartyMode: Boolean,
        override val isShortForm: Boolean,
    ) : PlayerScreenState

    @Parcelize
    data class Portrait(
        override val isPartyMode: Boolean,
        override val isShortForm: Boolean,
    ) : PlayerScreenState

    @Parcelize
    data class Bottom(
        override val isPartyMode: Boolean,
        override val isShortForm: Boolean,
    ) : PlayerScreenState

    @Parcelize
    data class Landscape(
        override val isPartyMode: Boolean,
        override val isShortForm: Boolean,
    ) : PlayerScreenState
}
