/*
 * Turns the callback-based ZenvitecSdk profile calls into suspending login and logout results.
 * Each method first checks ZenvitecSdk.isUserProfileSet, so a call that finds the profile already
 * in the wanted state returns true without touching the SDK. Otherwise it suspends in
 * suspendCancellableCoroutine until the listener reports. Login resumes true on onSessionReady,
 * logout resumes true on loggedOut, and onFailure ends either one with false.
 */
package app.remote.ads

import app.ticket2.UserCert
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.sdk.ZenvitecSdk
import com.zenvitec.sdk.ZenvitecSetUserProfileListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ZenvitecAuthRepository : AuthService {
    override suspend fun login(userCert: UserCert): Boolean {
        if (ZenvitecSdk.isUserProfileSet()) return true

        return suspendCancellableCoroutine {
            // Gender "M" or "F" maps to the SDK enum. Any other value resumes with false and
            // returns from the block before setUserProfile is called.
            ZenvitecSdk.setUserProfile(userCert.code, when (userCert.gender) {
                "M" -> UserProfile.Gender.MALE
                "F" -> UserProfile.Gender.FEMALE
                else -> {
                    it.resume(false)
                    return@suspendCancellableCoroutine
                }
            }, userCert.year, listener = object : ZenvitecSetUserProfileListener {
                override fun onFailure(errorType: ZenvitecSetUserProfileListener.ErrorType) {
                    it.resume(false)
                }

                // Only onSessionReady completes login; loggedIn alone leaves the coroutine
                // suspended.
                override fun loggedIn() {}
                override fun loggedOut() {}
                override fun onSessionReady() {
                    it.resume(true)
                }
            })
        }
    }

    override suspend fun logout(): Boolean {
        if (!ZenvitecSdk.isUserProfileSet()) return true

        return suspendCancellableCoroutine {
            ZenvitecSdk.setUserProfile(null, listener = object : ZenvitecSetUserProfileListener {
                override fun onFailure(errorType: ZenvitecSetUserProfileListener.ErrorType) {
                    it.resume(false)
                }

                override fun loggedIn() {}
                override fun loggedOut() {
                    it.resume(true)
                }

                override fun onSessionReady() {}
            })
        }
    }
}
