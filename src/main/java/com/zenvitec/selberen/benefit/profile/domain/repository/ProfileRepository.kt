/*
 * Contract for saving profile data, where an emitted item signals an Error and an empty completion
 * signals none.
 */
package com.zenvitec.selberen.benefit.profile.domain.repository

import io.reactivex.Maybe
import com.zenvitec.selberen.benefit.profile.domain.model.ProfileInformation

interface ProfileRepository {
    fun updateProfileInformation(profileInformation: ProfileInformation): Maybe<Error>
    sealed class Error
}
