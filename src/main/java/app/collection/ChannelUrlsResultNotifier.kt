/*
 * Stored callback that, when run with a handler, delivers the captured channel URLs along with a
 * null error.
 */
package app.collection

import app.callback2.ChannelListResultHandler

internal class ChannelUrlsResultNotifier(
    private val channelUrls: List<String>
) : (ChannelListResultHandler) -> Unit {
    override fun invoke(callbackHandler: ChannelListResultHandler) {
        callbackHandler.onResult(this.channelUrls, null)
    }
}
