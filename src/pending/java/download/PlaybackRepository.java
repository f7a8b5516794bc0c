package download;

import com.lorsatra.domain.player.entity.Stream;
import com.lorsatra.wplay.core.dto.playable.PlayableItem;

import playback.ping.PingRequest;
import com.lorsatra.remote.model.PingResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Fetches playback information and sends pings to the server.
 */
public interface PlaybackRepository {
    /**
     * 스트리밍 테스트용 스트림 목록 조회
     */
    Object getStreamTestList(Continuation<? super List<Stream>> continuation);
    
    /**
     * 콘텐츠의 재생 정보 조회
     */
    Object getPlayableVideo(String contentCode, boolean isPlaying, Map<String, String> headers, Map<String, String> body, Continuation<? super PlayableItem> continuation);

    /**
     * Check if the user is upfront license
     * @return true if the user is upfront license, false otherwise
     */
    Object isUpfrontLicense(Continuation<? super Boolean> continuation);

    /**
     * 핑 요청을 보내고 핑 응답을 반환합니다.
     * @param pingRequest 핑 요청 정보
     * @return 핑 응답 정보
     */
    Object sendPing_URMYzO4(PingRequest pingRequest, Continuation<? super PingResponse> continuation);
}
