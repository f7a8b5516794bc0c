/*
 * Decides whether a signed-in user's profile still lacks birth year or gender, reading the profile
 * from a session repository.
 */
package com.zenvitec.selberen.benefit.profile.util

import android.text.TextUtils
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.auth.SelbeRenSessionRepository

class BuzzUserProfileUtil(private val sessionRepository: SelbeRenSessionRepository) {

    constructor() : this(SelbeRenBenefitBase.getInstance().core.authManager)

    fun needMoreInformation(): Boolean {
        val userProfile = sessionRepository.userProfile
        // True only with a session, a non-empty userId, and either a birth year of 0 or a null
        // gender.
        return sessionRepository.hasSession()
                && !TextUtils.isEmpty(userProfile.userId)
                && (userProfile.birthYear == 0 || userProfile.gender == null)
    }
}
