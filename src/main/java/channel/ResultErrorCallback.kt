/*
 * Reports the error of a response carrying a received command; the response must be a Failure, or
 * the cast throws.
 */
package channel

import app.callback2.CompletionHandler3
import app.channel.ReceiveSBCommand
import app.json.Response2

internal class ResultErrorCallback(val result: Response2<out ReceiveSBCommand?>) : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        handler.onResult((result as Response2.Failure).e)
    }
}
