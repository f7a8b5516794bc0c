package app.comment3

/**
 * Poster size of a list item cell's thumbnail: LARGE draws the bigger thumbnail, SMALL the default one.
 */
enum class PosterSize {
    SMALL,
    LARGE,
}
