package download

import app.playback2.PlayerItem
import app.playback3.PingPayload
import com.lorsatra.domain.player.entity.Stream
import com.lorsatra.wplay.core.dto.playable.PlayableItem
import playback.ping.PingRequest

/**
 * Fetches playback information and sends pings to the server. The Java form in src/pending/java
 * (sendPing_URMYzO4) is the decompiled shape of this interface and cannot be implemented from Kotlin.
 */
interface PlaybackRepository {
    /**
     * 스트리밍 테스트용 스트림 목록 조회
     */
    suspend fun getStreamTestList(): List<Stream>

    /**
     * 콘텐츠의 재생 정보 조회
     */
    suspend fun getPlayableVideo(
        contentCode: String,
        isChromeCast: Boolean,
        params: Map<String, String>,
        headers: Map<String, String>,
    ): PlayerItem

    /**
     * Check if the user is upfront license
     * @return true if the user is upfront license, false otherwise
     */
    suspend fun isUpfrontLicense(): Boolean

    /**
     * 핑 요청을 보내고 핑 응답을 반환합니다.
     * @param pingRequest 핑 요청 정보
     * @return 핑 응답 정보
     */
    suspend fun sendPing(pingRequest: PingRequest): PingPayload
}
