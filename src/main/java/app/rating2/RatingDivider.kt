/*
 * Marks a divider entry among rating items, each with its own random id.
 */
package app.rating2

import nanoid.NanoIdGenerator.randomNanoId

data class RatingDivider(val id: String = randomNanoId()) : ContentRatingItem
