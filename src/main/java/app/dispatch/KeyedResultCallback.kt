package app.dispatch

import app.callback2.CompletionHandler3
import app.json.Response2
import app.json.getLong
import app.json.runOnThreadOption
import channel.BaseChannel
import channel.FailureNotifier1
import channel.NullNotifier
import com.google.gson.JsonObject
import transport.ResultCallback

/**
 * One of the merged response handlers; kind 16 answers BaseChannel.deleteMetaData(key) as
 * MultiCallback's kind 9 answers deleteAllMetaData: a success that carries the server's "ts"
 * removes [key] from the channel's cached metadata (and stores the channel where channels are
 * cached); the handler then hears of success, or of the failure's error.
 */
internal class KeyedResultCallback(
    private val handler: CompletionHandler3?,
    private val channel: BaseChannel,
    private val kind: Int,
    private val key: String,
) : ResultCallback<Response2<JsonObject>> {

    override fun onResult(response: Response2<JsonObject>) {
        if (response is Response2.Success) {
            val ts = response.value.getLong("ts")
            if (ts != null) {
                channel.onMetaDataDeleted(listOf(key), ts)
                if (channel.isChannelCacheSupported) {
                    channel.channelManager.channelCacheManager.upsertChannel(channel, true)
                }
            }
            runOnThreadOption(handler, NullNotifier)
        } else if (response is Response2.Failure) {
            runOnThreadOption(handler, FailureNotifier1(response))
        }
    }
}
