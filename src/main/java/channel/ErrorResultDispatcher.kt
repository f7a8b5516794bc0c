package channel

import app.callback2.FileMessageHandler
import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

/**
 * Keeps a file-message result and its error, both nullable, and hands the pair unchanged to a
 * FileMessageHandler's onResult when invoked.
 */
class ErrorResultDispatcher(
    private val response: FileMessage?,
    private val exception: SendbirdException?
) : (FileMessageHandler) -> Unit {
    override fun invoke(it: FileMessageHandler) {
        it.onResult(this.response, this.exception)
    }
}
