/*
 * Applies the result of a group-channel request to local state and then reports it to an optional
 * CompletionHandler, with the mode integer choosing which update runs. On success, each branch
 * first changes the channel or the channel cache and only afterwards signals null to the callback.
 * On failure, each branch passes the response's exception and leaves local state untouched.
 */
package channel

import app.callback2.CompletionHandler
import app.json.Response2 as Response
import app.json.runOnThreadOption
import com.google.gson.JsonObject
import kotlin.concurrent.withLock
import transport.ResultCallback

/**
 * The value of mode picks the branch in onResult: 0 to 4 have their own branches, and every other
 * value shares the upsert path that mode 3 uses.
 */
internal class ChannelResponseHandler(private val channel: GroupChannel, private val callback: CompletionHandler?, private val mode: Int) : ResultCallback<Response<*>> {
    override fun onResult(response: Response<*>) {
        // A response that is neither Success nor Failure matches no inner check, so the callback
        // is never called.
        when (mode) {
            0 -> {
                if (response is Response.Success<*>) {
                    // The frozen flag is set only after a successful response, so a failed request
                    // leaves the local channel unchanged.
                    channel.setFrozen(true)
                    callback.runOnThreadOption { it.onResult(null) }
                } else if (response is Response.Failure) {
                    callback.runOnThreadOption { it.onResult(response.e) }
                }
            }
            // Success value must be a JsonObject; get() forces the offset parse before the callback
            // fires.
            1 -> {
                if (response is Response.Success<*>) {
                    channel.parseMessageOffset(response.value as JsonObject).get()
                    callback.runOnThreadOption { it.onResult(null) }
                } else if (response is Response.Failure) {
                    callback.runOnThreadOption { it.onResult(response.e) }
                }
            }
            2 -> {
                if (response is Response.Success<*>) {
                    // Success removes the cache entry keyed by the channel's URL; the GroupChannel
                    // object itself is not modified here.
                    channel.channelManager.channelCacheManager.deleteChannel(channel.url)
                    callback.runOnThreadOption { it.onResult(null) }
                } else if (response is Response.Failure) {
                    callback.runOnThreadOption { it.onResult(response.e) }
                }
            }
            3 -> {
                if (response is Response.Success<*>) {
                    with(channel.channelManager) {
                        // The channel manager's lock is held across both creating the channel from
                        // JSON and upserting it into the cache, so other holders of that lock
                        // never see one step without the other.
                        lock.withLock {
                            createOrUpdateChannel(ChannelType.GROUP, response.value as JsonObject, false).let { baseChannel ->
                                channelCacheManager.upsertChannel(baseChannel, true) as GroupChannel
                            }
                        }
                    }

                    callback.runOnThreadOption { it.onResult(null) }
                } else if (response is Response.Failure) {
                    callback.runOnThreadOption { it.onResult(response.e) }
                }
            }
            4 -> {
                if (response is Response.Success<*>) {
                    // This branch matches mode 0 except that the frozen flag is cleared.
                    channel.setFrozen(false)
                    callback.runOnThreadOption { it.onResult(null) }
                } else if (response is Response.Failure) {
                    callback.runOnThreadOption { it.onResult(response.e) }
                }
            }
            else -> {
                // Any mode outside 0 to 4 ends up here, and it likewise requires the success value
                // to be a JsonObject.
                if (response is Response.Success<*>) {
                    with(channel.channelManager) {
                        lock.withLock {
                            createOrUpdateChannel(ChannelType.GROUP, response.value as JsonObject, false).let { baseChannel ->
                                channelCacheManager.upsertChannel(baseChannel, true) as GroupChannel
                            }
                        }
                    }

                    callback.runOnThreadOption { it.onResult(null) }
                } else if (response is Response.Failure) {
                    callback.runOnThreadOption { it.onResult(response.e) }
                }
            }
        }
    }
}
