/*
 * One episode entry with display titles, an id, a playable flag and optional media.
 */
package com.lorsatra.wplay.core.dto.aiocontent

data class Episode(
    val title: String,
    val subtitle: String,
    val episodeId: String,
    val playable: Boolean,
    val media: Media?
)
