/*
 * Single shared callback that tells whichever message collection handler it receives that a huge
 * gap was detected.
 */
package app.collection

import app.callback2.BaseMessageCollectionHandler
import channel.BaseChannel

internal object HugeGapNotifier : (BaseMessageCollectionHandler<*, *, *>) -> Unit {
    override fun invoke(handler: BaseMessageCollectionHandler<*, *, *>) {
        handler.onHugeGapDetected()
    }
}
