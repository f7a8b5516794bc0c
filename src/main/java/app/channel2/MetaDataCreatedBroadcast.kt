/*
 * Delivers the created metadata map for the captured channel to the BaseChannelHandler passed on
 * each invocation.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import channel.BaseChannel

internal class MetaDataCreatedBroadcast(
    private val channel: BaseChannel,
    private val metaData: Map<String, String>,
) :
    Function1<BaseChannelHandler, Unit> {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onMetaDataCreated(channel, metaData)
    }
}
