/*
 * Contract for checking profile fields one at a time: an empty Maybe means valid, and an emitted
 * object names the failing field.
 */
package com.zenvitec.selberen.benefit.profile.domain.service

import io.reactivex.Maybe

interface ProfileValidationService {
    fun validateBirthYear(birthYear: Int): Maybe<Error>
    fun validateGender(gender: String): Maybe<Error>

    sealed class Error {
        object InvalidBirthYear : Error()
        object InvalidGender : Error()
    }
}
