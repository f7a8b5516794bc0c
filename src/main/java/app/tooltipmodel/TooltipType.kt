package app.tooltipmodel

/** The one-time tooltips of the app; how each looks is in app.tooltip3.toUIConfiguration. */
enum class TooltipType {
    SEARCH,
    PREDICT_CLICK,
    AVERAGE_CLICK,
    MIN_RATING_UNDER_10,
    CONTENT_GIFT,
    PARTY_BUTTON,
    PARTY_HOME,
    PARTY_MAKE,
    REWARD,
    SHORT_HOME,
    THEATER_TAB,
    WEBTOON_OPEN,
}
