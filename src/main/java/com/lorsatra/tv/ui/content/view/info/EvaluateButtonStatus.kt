package com.lorsatra.tv.ui.content.view.info

/** The title the content page's rating button shows. */
data class EvaluateButtonStatus(
    val title: String,
)
