/*
 * Signs out by clearing the user, destroying the session, then ending the cast session, in that
 * order.
 */
package app.session

import android.content.Context
import session.SessionManager
import app.callback4.VoidAction
import app.cast.CastPlaybackHelper
import app.user.UserRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DestroySessionUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionManager: SessionManager,
    private val userRepository: UserRepository
) : VoidAction {

    override fun invoke() {
        // An exception skips the later steps and is only printed, never rethrown, so callers
        // cannot tell it failed.
        try {
            userRepository.clearUser()
            sessionManager.destroySession()
            CastPlaybackHelper.endSession(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
