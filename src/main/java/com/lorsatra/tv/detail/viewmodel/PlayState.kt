/*
 * Models playback choices: Play describes one source with its duration and last progress, and
 * PlayOptions holds several Play entries.
 */
package com.lorsatra.tv.detail.viewmodel

import com.lorsatra.domain.content.entity.MappingSource

sealed class PlayState {
    data class Play(
        val title: String?,
        val sourceName: String,
        val sourceType: MappingSource,
        val duration: Int,
        val lastProgress: Int
    ) : PlayState()

    data class PlayOptions(
        val options: List<Play>,
        val clickable: Boolean = true,
    ) : PlayState()
}
