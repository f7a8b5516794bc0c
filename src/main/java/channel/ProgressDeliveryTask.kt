/*
 * Captures one progress snapshot (key, current, sent, total) and replays it unchanged to a
 * handler's onProgress when invoked.
 */
package channel

import app.callback2.FileMessagesListHandler

internal class ProgressDeliveryTask(val key: String?, val current: Int, val sent: Int, val total: Int) : (FileMessagesListHandler) -> Unit {
    override fun invoke(handler: FileMessagesListHandler) {
        handler.onProgress(key, current, sent, total)
    }
}
