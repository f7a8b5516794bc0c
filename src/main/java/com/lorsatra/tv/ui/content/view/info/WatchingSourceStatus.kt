package com.lorsatra.tv.ui.content.view.info

/** The content page's watching source button: whether it shows, and the source name it shows. */
data class WatchingSourceStatus(
    val visible: Boolean,
    val text: String,
)
