/*
 * Validates the birth year against a configured inclusive range and the gender against the
 * constant names of UserProfile.Gender, reporting success as an empty Maybe.
 */
package com.zenvitec.selberen.benefit.profile.domain.service.impl

import io.reactivex.Maybe
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.profile.domain.service.ProfileValidationService

class ProfileValidationServiceImpl(
    private val minBirthYear: Int,
    private val maxBirthYear: Int
) : ProfileValidationService {
    override fun validateBirthYear(birthYear: Int): Maybe<ProfileValidationService.Error> {
        // Both ends count. With 1900..2010, 1900 and 2010 pass and 2011 fails. If minBirthYear
        // exceeds maxBirthYear, every year fails.
        return if (birthYear in minBirthYear..maxBirthYear) Maybe.empty()
        else Maybe.just(ProfileValidationService.Error.InvalidBirthYear)
    }

    override fun validateGender(gender: String): Maybe<ProfileValidationService.Error> {
        val genderEnum = enumValueOrNull<UserProfile.Gender>(gender)
        return if (genderEnum != null) Maybe.empty()
        else Maybe.just(ProfileValidationService.Error.InvalidGender)
    }
}
