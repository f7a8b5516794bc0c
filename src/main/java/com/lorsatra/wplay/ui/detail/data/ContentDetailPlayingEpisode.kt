/*
 * Pairs an episode code with its title. @Parcelize generates the Parcel code.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentDetailPlayingEpisode(
    val episodeCode: String,
    val title: String,
) : Parcelable
