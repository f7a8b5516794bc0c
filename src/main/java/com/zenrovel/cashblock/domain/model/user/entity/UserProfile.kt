/*
 * Holds a user's ID, birth year, gender and optional age-verification state.
 */
package com.zenrovel.cashblock.domain.model.user.entity

data class UserProfile(
    val userId: String = "",
    val birthYear: Int = 0,
    val gender: UserGender = UserGender.FEMALE,
    val ageVerifiedType: AgeVerifiedType? = null
) {
    /**
     * The defaults (empty ID, year 0) leave a fresh profile invalid.
     */
    fun isValid(): Boolean = userId.isNotEmpty() && birthYear > 0
}
