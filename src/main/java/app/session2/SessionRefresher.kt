/*
 * Records the refresh time in shared preferences, asks the session manager to check cookies, then
 * completes.
 */
package app.session2

import app.util.SharedPrefHelper
import io.reactivex.CompletableOnSubscribe
import io.reactivex.CompletableEmitter

internal class SessionRefresher(private val owner: SessionInitializerImpl) : CompletableOnSubscribe {
    /**
     * Anything thrown here before onComplete becomes the Completable's error.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        SharedPrefHelper.setLong("PrefUtil\$Preference", "refresh_user_timestamp", System.currentTimeMillis())
        owner.sessionManager.checkCookiesExist()
        emitter.onComplete()
    }
}
