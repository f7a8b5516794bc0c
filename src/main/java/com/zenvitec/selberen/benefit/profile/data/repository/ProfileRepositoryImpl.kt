/*
 * Writes the submitted birth year and gender into the current user profile and clears its session
 * key. It hands the new profile to core, then returns a Maybe that completes with no value once a
 * session-ready broadcast arrives for that profile.
 */
package com.zenvitec.selberen.benefit.profile.data.repository

import android.content.Context
import io.reactivex.Maybe
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.profile.domain.model.ProfileInformation
import com.zenvitec.selberen.benefit.profile.domain.repository.ProfileRepository
import com.zenvitec.selberen.benefit.util.SessionEventBroadcastManager

internal class ProfileRepositoryImpl(
    private val context: Context
) : ProfileRepository {
    override fun updateProfileInformation(profileInformation: ProfileInformation): Maybe<ProfileRepository.Error> {
        val authManager = SelbeRenBenefitBase.getInstance().core.authManager
        val userProfile = authManager.userProfile

        // The gender string must match a UserProfile.Gender constant name exactly. Otherwise
        // valueOf throws IllegalArgumentException before anything is stored.
        val updatedUserProfile = UserProfile.Builder(userProfile)
            .birthYear(profileInformation.birthYear)
            .gender(UserProfile.Gender.valueOf(profileInformation.gender))
            .sessionKey(null)
            .build()

        SelbeRenBenefitBase.getInstance().core.setUserProfile(updatedUserProfile)

        // Completes once the session for the updated profile is ready
        return Maybe.create { emitter ->
            SessionEventBroadcastManager.registerSessionReadyBroadcastReceiver(
                context,
                SessionReadyReceiver(emitter),
                updatedUserProfile,
            )
        }
    }
}
