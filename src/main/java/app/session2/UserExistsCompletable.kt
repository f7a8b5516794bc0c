/*
 * Completes only when UserSession holds a user, and otherwise fails with UserNotFoundException.
 */
package app.session2

import com.lorsatra.wplay.data.repository.UserNotFoundException
import com.lorsatra.wplay.helpers.UserSession
import io.reactivex.CompletableOnSubscribe
import io.reactivex.CompletableEmitter

internal class UserExistsCompletable : CompletableOnSubscribe {
    /**
     * The check runs on each subscription, so it sees the session as it is at that moment.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        if (UserSession.user == null) {
            emitter.onError(UserNotFoundException())
        } else {
            emitter.onComplete()
        }
    }
}
