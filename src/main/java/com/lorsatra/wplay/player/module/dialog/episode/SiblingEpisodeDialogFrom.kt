/*
 * Tells the sibling-episode dialog where it was opened from, and is Parcelable so it can be stored
 * in a Bundle.
 */
package com.lorsatra.wplay.player.module.dialog.episode

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

internal sealed interface SiblingEpisodeDialogFrom : Parcelable {

    @Parcelize
    data object Reservation : SiblingEpisodeDialogFrom
    @Parcelize
    @JvmInline
    value class Player(val isPartyHost: Boolean) : SiblingEpisodeDialogFrom
}
