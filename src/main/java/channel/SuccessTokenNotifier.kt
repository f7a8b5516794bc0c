package channel

import app.callback2.CompletionHandler3
import app.channel.ReceiveSBCommand
import app.json.Response2

/**
 * Expects a Response2.Failure over ReceiveSBCommand, or the cast throws; when invoked, it hands
 * that failure's e to the CompletionHandler3's onResult.
 */
class SuccessTokenNotifier(
    private val result: Response2<ReceiveSBCommand>
) : (CompletionHandler3) -> Unit {
    override fun invoke(emitter: CompletionHandler3) {
        val error = (result as Response2.Failure).e
        emitter.onResult(error)
    }
}
