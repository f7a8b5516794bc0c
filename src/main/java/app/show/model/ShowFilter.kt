package app.show.model

/**
 * Which parts of the auto-next overlay are shown: everything, or all but the next episode's
 * information (and its cancel button).
 */
enum class ShowFilter {
    All,
    WithOutEpisodeInfo,
}
