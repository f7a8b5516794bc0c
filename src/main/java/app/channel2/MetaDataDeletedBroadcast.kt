/*
 * Delivers the deleted metadata keys for the captured channel to the BaseChannelHandler passed on
 * each invocation.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import channel.BaseChannel

internal class MetaDataDeletedBroadcast(
    private val channel: BaseChannel,
    private val keys: List<String>
) :
    Function1<BaseChannelHandler, Unit> {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onMetaDataDeleted(channel, keys)
    }
}
