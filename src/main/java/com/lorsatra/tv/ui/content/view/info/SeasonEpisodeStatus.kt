package com.lorsatra.tv.ui.content.view.info

/** Whether the content page shows its season and episode select button. */
data class SeasonEpisodeStatus(
    val visible: Boolean,
)
