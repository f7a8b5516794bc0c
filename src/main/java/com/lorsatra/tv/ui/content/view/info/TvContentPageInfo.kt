package com.lorsatra.tv.ui.content.view.info

/**
 * What the TV content page shows for one content: the info panel's top section, the still cuts and
 * the state of each menu button (TvContentPageMenu).
 */
data class TvContentPageInfo(
    val topSectionStatus: EpisodeTitleInfo,
    val largeStillCut: String?,
    val smallStillCut: String?,
    val playButtonStatus: PlayButtonStatus,
    val seasonEpisodeStatus: SeasonEpisodeStatus,
    val watchingSourceStatus: WatchingSourceStatus,
    val isWished: Boolean,
    val evaluateButtonStatus: EvaluateButtonStatus,
)
