/*
 * Sends a playback ping and pairs its response with the request's content code, codec and download
 * flag, yielding a Result. After a successful session-end ping it also refreshes the unrated count
 * and discards any failure of that refresh.
 */
package app.player.usecase2

import app.callback4.RefreshUnratedCountUseCase
import app.playback3.PingPayloadHolder
import com.lorsatra.domain.player.entity.PingError
import com.lorsatra.domain.share.entity.NetworkException
import download.PlaybackRepository
import playback.ping.PingRequest

class SendPingUseCase constructor(
    private val playerRepository: PlaybackRepository,
    private val refreshUnratedCountUseCase: RefreshUnratedCountUseCase
) {
    suspend operator fun invoke(pingRequest: PingRequest): Result<PingPayloadHolder> = runCatching {
        val payload = runCatching { playerRepository.sendPing(pingRequest) }
            .getOrElse {
                // Codes 406, 409 and 800 to 899 (for example 812 / 100 = 8) become PingError, and
                // all other errors are rethrown unchanged.
                if (it is NetworkException && (it.errorCode == 406 || it.errorCode == 409 || it.errorCode / 100 == 8)) {
                    throw PingError(it.errorCode, it.errorMessage, it.commonError)
                }

                throw it
            }

        PingPayloadHolder(pingRequest.contentCode, pingRequest.codec, payload, pingRequest.isDownload)
    }.also {
        // These return from invoke itself because also is inline, and every path returns the same
        // Result unchanged.
        if (!it.isSuccess) return it
        if (!pingRequest.isSessionEnd) return it

        runCatching { refreshUnratedCountUseCase() }
    }
}
