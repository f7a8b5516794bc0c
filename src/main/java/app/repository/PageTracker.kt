package app.repository

/**
 * Holds the current page of a paged load.
 */
data class PageTracker(
    var currentPage: Int? = null,
)
