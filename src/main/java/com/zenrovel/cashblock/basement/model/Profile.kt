/*
 * Holds a user's ID, birth year and gender.
 */
package com.zenrovel.cashblock.basement.model

data class Profile(
    val userId: String,
    val birthYear: Int,
    val gender: Gender
) {
    /**
     * An empty userId or a birthYear of zero or below fails.
     */
    internal fun isValid(): Boolean {
        return userId.isNotEmpty() && birthYear > 0
    }
}
