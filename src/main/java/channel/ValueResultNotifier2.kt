/*
 * Unwraps the exception of a command response and passes it to a completion handler; the cast in
 * invoke accepts only a Failure response and throws ClassCastException for any other subtype.
 */
package channel

import app.channel.ReceiveSBCommand
import app.callback2.CompletionHandler3
import app.json.Response2

internal class ValueResultNotifier2(private val result: Response2<ReceiveSBCommand>) : Notifier<CompletionHandler3> {
    override fun invoke(it: CompletionHandler3) {
        it.onResult(e = (result as Response2.Failure).e)
    }
}
