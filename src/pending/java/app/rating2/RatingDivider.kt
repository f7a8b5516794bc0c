package app.rating2

import app.nanoid.randomNanoId

/**
 * Each divider gets a fresh random id unless one is given.
 */
data class RatingDivider(val id: String = randomNanoId()) : ContentRatingItem
