/*
 * Serves playback data from the remote source and maps each response to a domain type. It also
 * reads the upfront-license flag, falling back to false on failure, and turns selected ping
 * failures into PingError.
 */
package player3

import app.playback2.PlayerItem
import app.download5.PlaybackRemoteSource
import app.lazy.config.LicenseChecker
import app.mapping.toDto
import logging.logException
import app.playback3.PingPayload
import com.lorsatra.domain.player.entity.PingError
import com.lorsatra.domain.player.entity.Stream
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.wplay.core.dto.playable.PlayableItem
import download.PlaybackRepository
import playback.ping.PingRequest

class PlayerRepositoryImpl constructor(
    private val playerRemoteDataSource: PlaybackRemoteSource,
    private val firebaseRemoteConfigSource: LicenseChecker,
) : PlaybackRepository {

    override suspend fun getPlayableVideo(
        contentCode: String,
        isChromeCast: Boolean,
        params: Map<String, String>,
        headers: Map<String, String>,
    ): PlayerItem {
        return playerRemoteDataSource.getPlayableVideo(
            contentCode,
            isChromeCast,
            params,
            headers,
        ).apply {
            // Copies the response's additionalText into its deliberation, when one is present,
            // before mapping, so the mapped item carries that text.
            deliberation?.additionalText = this.additionalText
        }.toDto()
    }

    override suspend fun getStreamTestList(): List<Stream> {
        return playerRemoteDataSource.getStreamTestList().map { it.toDto() }
    }

    override suspend fun isUpfrontLicense(): Boolean {
        // A failed config lookup is logged and yields false instead of propagating to the caller.
        return runCatching { firebaseRemoteConfigSource.isUpfrontLicense() }
            .onFailure { it.logException() }
            .getOrDefault(false)
    }

    override suspend fun sendPing(pingRequest: PingRequest): PingPayload {
        val result = runCatching { playerRemoteDataSource.sendPing(pingRequest) }
        // For example, errorCode 812 gives 812 / 100 = 8 and becomes a PingError, while 500 gives
        // 5 and falls through to getOrThrow.
        val exception = result.exceptionOrNull()
        // Error codes 406, 409 and any 8xx are reported as PingError
        if (exception is NetworkException
            && (exception.errorCode == 406 || exception.errorCode == 409 || exception.errorCode / 100 == 8)
        ) {
            throw PingError(
                errorCode = exception.errorCode,
                errorMessage = exception.errorMessage,
                commonError = exception.commonError,
            )
        }
        // On success a null pingPayload becomes a String via orEmpty, and any failure not
        // converted above is rethrown here unchanged.
        return PingPayload(result.getOrThrow().pingPayload.orEmpty())
    }
}
