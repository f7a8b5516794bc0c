package com.lorsatra.tv.ui.content.view.info

import ui.badge.DisplayBadge

/**
 * The top section of the TV content page (TvContentPageInfoView): the title, shown as text or as a
 * logo image, and the detail texts; a blank text hides its view.
 */
data class EpisodeTitleInfo(
    val title: TitleContent,
    val description: String,
    val hanmadi: String,
    val story: String,
    val directors: String,
    val actors: String,
    val summary: String,
    val iconBadges: List<DisplayBadge>,
) {
    /**
     * A TEXT title shows [text]; an IMAGE title loads [image] at [imageHeight] pixels high with
     * [description] under it, and falls back to [text] when the image fails to load.
     */
    data class TitleContent(
        val type: TitleType,
        val text: String,
        val image: String?,
        val imageHeight: Int,
        val description: String,
    ) {
        enum class TitleType {
            TEXT,
            IMAGE,
        }
    }
}
