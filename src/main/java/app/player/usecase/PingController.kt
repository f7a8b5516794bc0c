/*
 * Sends a playback ping on the IO dispatcher. It reads the analytics network status and packs it
 * with the caller's position, streams, languages, control flag and content code into
 * PostPingRequestParams. It logs those params and passes their string map to PostPingUseCase only
 * when isEnabled passes. A skipped ping returns null; otherwise the caller gets the PingResponse,
 * or the use case's exception propagates.
 */
package app.player.usecase

import android.content.Context
import app.network3.Logger2
import com.lorsatra.domain.player.entity.Stream
import com.lorsatra.remote.model.PingResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import home.recommendation.PingSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import playback.ping.PlaybackControlFlag
import app.player.usecase.NetworkStatusProvider as NetworkStatusUseCase

internal class PingController(
    @param:ApplicationContext val context: Context,
    private val getNetworkStatus: NetworkStatusUseCase,
    private val postPingUseCase: PostPingUseCase
) : PingSender {

    override suspend fun sendPing(
        pingPayload: String,
        streams: List<Stream>,
        to: Int,
        from: Int,
        duration: Long,
        audioLanguage: String,
        subtitleLanguage: String,
        control: PlaybackControlFlag,
        contentCode: String
    ): PingResponse? = withContext(Dispatchers.IO) {
        val networkStatus = getNetworkStatus.forAnalytics
        // Arguments up to the network status are positional, so they must follow the constructor
        // order; playback speed is always sent as 1.0.
        val param = PostPingRequestParams(
            pingPayload,
            streams,
            to,
            from,
            duration,
            audioLanguage,
            1.0f,
            subtitleLanguage,
            networkStatus,
            control = control,
            contentCode = contentCode
        )
        Logger2.i("sendPing: $control: $param")
        if (!param.isEnabled()) {
            null
        } else {
            postPingUseCase(contentCode, param.toMap())
        }
    }
}
