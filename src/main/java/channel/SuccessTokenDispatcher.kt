package channel

import app.callback2.CompletionHandler3
import app.channel.ReceiveSBCommand
import app.json.Response2

/**
 * result must be a Response2.Failure over ReceiveSBCommand, else the cast throws; invoking passes
 * its e to a CompletionHandler3's onResult.
 */
class SuccessTokenDispatcher(
    private val result: Response2<ReceiveSBCommand>
) : (CompletionHandler3) -> Unit {
    override fun invoke(it: CompletionHandler3) {
        val error = (result as Response2.Failure).e
        it.onResult(error)
    }
}
