package com.lorsatra.wplay.ui.detail

/**
 * Which rating the detail page shows: the user's predicted rating, when the selected header has
 * one, or else the average rating.
 */
enum class RatingSource {
    Predict,
    Average,
}
