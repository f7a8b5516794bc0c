/*
 * Stores a flag, four integers, a text and an error, then passes them in constructor order to a
 * DoNotDisturbHandler's onResult.
 */
package app.callback

import app.callback2.DoNotDisturbHandler
import com.sendbird.android.exception.SendbirdException

class MultiFieldResultNotifier(
    val flag: Boolean, val count: Int, val limit: Int, val offset: Int, val size: Int, val text: String, val error: SendbirdException?
) : (DoNotDisturbHandler) -> Unit {
    override fun invoke(it: DoNotDisturbHandler) {
        it.onResult(flag, count, limit, offset, size, text, error)
    }
}
