package com.lorsatra.tv.ui.content.view.info

/**
 * State of the content page's play button; TvContentPagePlayFromBeginningButton reads the same
 * status and shows only when the button is visible and some progress exists.
 */
data class PlayButtonStatus(
    val visible: Boolean,
    val text: String,
    val progressVisible: Boolean,
    val progressMax: Int,
    val progress: Int,
)
