/*
 * Holds an age rating's name and description, both non-null.
 */
package app.domain.rating

data class UserAgeRating(
    val name: String,
    val description: String,
)
