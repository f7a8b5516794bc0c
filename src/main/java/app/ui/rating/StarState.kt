/*
 * Fill level of one star, which selects its drawable in StarIcon.
 */
package app.ui.rating

enum class StarState { Filled, Half, Empty }
