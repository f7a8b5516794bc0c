/*
 * Forwards the error captured at construction, null or not, to a CompletionHandler3 through
 * onResult.
 */
package app.callback

import app.callback2.CompletionHandler3
import com.sendbird.android.exception.SendbirdException

class ErrorForwarderTheta(val error: SendbirdException?) : (CompletionHandler3) -> Unit {
    override fun invoke(it: CompletionHandler3) {
        it.onResult(error)
    }
}
