/*
 * Validates profile data and saves it only when both checks pass, reporting the first problem
 * through one Maybe, where an empty result means valid and saved.
 */
package com.zenvitec.selberen.benefit.profile.domain.usecase

import io.reactivex.Maybe
import com.zenvitec.selberen.benefit.profile.domain.model.ProfileInformation
import com.zenvitec.selberen.benefit.profile.domain.repository.ProfileRepository
import com.zenvitec.selberen.benefit.profile.domain.service.ProfileValidationService

class SubmitProfileInformationUsecase(
    private val profileValidationService: ProfileValidationService,
    private val repository: ProfileRepository
) {
    fun execute(profileInformation: ProfileInformation): Maybe<Error> {
        val birthYear = profileInformation.birthYear
        val gender = profileInformation.gender
        // concat subscribes to each source only after the previous one completes empty, and
        // firstElement stops at the first emitted error. With an out-of-range birth year, gender
        // is never checked and the repository is never called. defer keeps
        // updateProfileInformation from being invoked while execute builds the chain, and any
        // repository error becomes UnknownError.
        return Maybe.concat(
            profileValidationService.validateBirthYear(birthYear)
                .map { Error.InvalidBirthYear },
            profileValidationService.validateGender(gender)
                .map { Error.InvalidGender },
            Maybe.defer { repository.updateProfileInformation(profileInformation) }
                .map { Error.UnknownError }
        )
            .firstElement()
    }

    sealed class Error {
        object InvalidBirthYear : Error()
        object InvalidGender : Error()
        object UnknownError : Error()
    }
}
