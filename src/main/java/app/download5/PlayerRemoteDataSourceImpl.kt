/*
 * Serves playback data from two services: playable-video and stream-test requests go to the
 * PlayableVideoApi, while pings are handed unchanged to the PingService.
 */
package app.download5

import app.ping2.PingService
import app.ping2.PlayableVideoApi
import com.lorsatra.remote.info.StreamResponse
import com.lorsatra.remote.model.PingResponse
import com.lorsatra.remote.model.playable.PlayableVideoResponse
import playback.ping.PingRequest

class PlayerRemoteDataSourceImpl(private val legacyPlayerService: PingService, private val playerService: PlayableVideoApi) :
    PlaybackRemoteSource {

    override suspend fun getPlayableVideo(
        contentCode: String,
        isChromeCast: Boolean,
        params: Map<String, String>,
        headers: Map<String, String>
    ): PlayableVideoResponse {
        // The Chromecast flag only picks which endpoint is called; content code, params and
        // headers are passed the same way to both.
        return if (isChromeCast) {
            playerService.getPlayableVideoForChromecast(contentCode, params, headers).getOrThrow().result
        } else {
            playerService.getPlayableVideo(contentCode, params, headers).getOrThrow().result
        }
    }

    override suspend fun getStreamTestList(): List<StreamResponse> {
        // A null list in the reply becomes an empty list, so callers never receive null.
        return playerService.getStreamTestList().getOrThrow().result.list ?: emptyList()
    }

    override suspend fun sendPing(pingRequest: PingRequest): PingResponse {
        return legacyPlayerService.sendPing(pingRequest)
    }
}
