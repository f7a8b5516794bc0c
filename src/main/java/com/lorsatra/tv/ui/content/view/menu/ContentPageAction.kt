package com.lorsatra.tv.ui.content.view.menu

/** The button of TvContentPageMenu that was clicked. */
enum class ContentPageAction {
    Play,
    PlayFromBeginning,
    SeasonEpisodeSelect,
    WatchingSource,
    Wish,
    Comment,
    Rating,
}
