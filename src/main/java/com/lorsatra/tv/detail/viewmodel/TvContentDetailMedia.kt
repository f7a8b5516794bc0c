/*
 * Carries detail background and optional Media3 trailer; EMPTY has neither and isn't erotic.
 */
package com.lorsatra.tv.detail.viewmodel

import androidx.media3.common.MediaItem

data class TvContentDetailMedia(val isEroticContent: Boolean, val background: String?, val trailerMediaItem: MediaItem?) {
    companion object {
        val EMPTY = TvContentDetailMedia(false, null, null)
    }
}
