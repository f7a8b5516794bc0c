/*
 * Callable that passes a Poll and a SendbirdException, both fixed at construction, to a
 * CompletionHandler's onResult.
 */
package channel

import app.callback2.CompletionHandler
import com.sendbird.android.exception.SendbirdException
import poll2.Poll

internal class ExceptionResultNotifier(
    val target: Poll,
    val error: SendbirdException
) : (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) = it.onResult(target, error)
}
