/*
 * Queues the given content through the manager once the receiver's stop request reports, whatever
 * its result, so the new load follows the stop.
 */
package app.cast

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.ResultCallback

internal class QueueLoadResultCallback(
    private val manager: GarteFenManager,
    private val remoteMediaClient: RemoteMediaClient,
    private val content: CastLoadEntity,
    private val onComplete: () -> Unit
) : ResultCallback<RemoteMediaClient.MediaChannelResult> {
    override fun onResult(result: RemoteMediaClient.MediaChannelResult) {
        manager.queueLoad(remoteMediaClient, content, onComplete)
    }
}
