package sj

/**
 * The order of a TV content's episode list: by airing (release) order or latest first.
 */
enum class EpisodeOrderStatus {
    RELEASE,
    LATEST,
}
