/*
 * Immutable state of a user being edited; the age rating may be null, and loading defaults to
 * false.
 */
package app.di.viewmodel2

import app.domain.rating.UserAgeRating

data class EditUserUiState(
    val isChief: Boolean,
    val image: String,
    val name: String,
    val userAgeRating: UserAgeRating?,
    val shouldShowLoading: Boolean = false,
)
