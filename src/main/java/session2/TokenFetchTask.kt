package session2

import app.callback2.SessionHandler
import app.callback2.SessionTokenRequester
import app.json.TimedWaiter
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Asks the app's [SessionHandler] for a new access token for SessionRefresher.fetchTokenFromApp:
 * an answer sets [succeeded] (true with the token in [token], false on failure) and releases
 * [waiter], on which the refresher waits.
 */
internal class TokenFetchTask(
    private val succeeded: AtomicBoolean,
    private val token: AtomicReference<String?>,
    private val waiter: TimedWaiter,
) : (SessionHandler) -> Unit {

    override fun invoke(handler: SessionHandler) {
        handler.onSessionTokenRequired(object : SessionTokenRequester {
            override fun onSuccess(accessToken: String?) {
                succeeded.set(true)
                token.set(accessToken)
                waiter.release()
            }

            override fun onFail() {
                succeeded.set(false)
                waiter.release()
            }
        })
    }
}
