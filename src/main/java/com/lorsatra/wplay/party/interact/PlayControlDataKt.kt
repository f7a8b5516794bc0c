/*
 * Maps each PlayControlData kind to a string resource ID. Because the when is exhaustive over the
 * sealed class, a new subclass will not compile until it gets a mapping.
 */
@file:JvmName("PlayControlDataKt")

package com.lorsatra.wplay.party.interact

import androidx.annotation.StringRes
import com.lorsatra.wplay.R

@get:StringRes
val PlayControlData.errorMessage: Int
    get() = when (this) {
        is PlayControlData.OtherContent -> R.string.party_play_other_content
        is PlayControlData.PlayPause -> R.string.party_play_play_pause
        is PlayControlData.SeekTime -> R.string.party_play_seek
    }
