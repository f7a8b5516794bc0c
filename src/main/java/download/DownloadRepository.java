package download;

import com.lorsatra.domain.content.entity.MappingSource;
import com.lorsatra.domain.download.model.DownloadInfo;
import com.lorsatra.domain.download.model.DownloadProgressState;
import com.lorsatra.domain.download.model.DownloadState;

import app.playback2.DownloadPlayableVideo;
import download.license.MigrationResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Stores download records and drives downloads: their state, progress, licenses and the migration
 * of legacy data.
 */
public interface DownloadRepository {
    /**
     * 콘텐츠 코드 및 코덱 타입을 기반으로 다운로드 정보를 조회합니다.
     *
     * @param contentCode 콘텐츠 코드
     * @param codecType 코덱 타입 문자열
     * @return 다운로드 정보 객체
     */
    Object getDownloadInfo(String contentCode, String codecType, Continuation<? super DownloadInfo> continuation);

    /**
     * 다운로드 상태를 조회합니다. (DownloadProgressState 엔티티 기반)
     */
    Flow<DownloadProgressState> getDownloadProgressStateFlow(String contentCode);

    /**
     * 현재 다운로드 상태를 조회합니다.
     *
     * @param contentCode 콘텐츠 코드
     * @return 다운로드 상태
     */
    Object getDownloadState(String contentCode, Continuation<? super DownloadState> continuation);

    /**
     * Flow 형태로 사용자의 다운로드 목록을 관찰합니다.
     *
     * @param userId 현재 사용자의 userId
     * @return 다운로드 콘텐츠 목록 Flow
     */
    Flow<List<DownloadInfo>> getUserDownloadFlow(String userId);

    /**
     * 사용자의 다운로드 목록을 조회합니다.
     *
     * @param userId 현재 사용자의 userId
     * @return 다운로드 콘텐츠 목록
     */
    Object getUserDownloadList(String userId, Continuation<? super List<DownloadInfo>> continuation);

    /**
     * 다운로드가 유효한 콘텐츠의 개수를 조회합니다.
     *
     * @param userId 현재 사용자의 userId
     * @return 다운로드가 유효한 콘텐츠 개수
     */
    Object getValidDownloadCounts(String userId, Continuation<? super Integer> continuation);

    /**
     * 특정 콘텐츠를 다운로드를 시작합니다.
     *
     * @param contentCode 콘텐츠 코드
     * @param mappingSource 콘텐츠 매핑 소스
     * @param codecType 코덱 타입
     */
    Object startDownload(String contentCode, MappingSource mappingSource, String codecType, Continuation<? super Unit> continuation);

    /**
     * 특정 콘텐츠의 다운로드를 재개합니다.
     *
     * @param contentCode 콘텐츠 코드
     */
    Object resumeDownload(String contentCode, Continuation<? super Unit> continuation);

    /**
     * 특정 콘텐츠의 다운로드를 삭제합니다.
     *
     * @param contentCode 콘텐츠 코드
     */
    Object removeDownload(String contentCode, Continuation<? super Unit> continuation);

    /**
     * 다운로드된 콘텐츠의 라이센스를 갱신합니다.
     *
     * @param contentCode 콘텐츠 코드
     */
    Object refreshDownloadLicense(String contentCode, Continuation<? super Unit> continuation);

    /**
     * 다운로드 재생 정보를 조회합니다.
     * @param contentCode 콘텐츠 코드
     * @return 다운로드 재생 정보
     */
    Object getDownloadPlayable(String contentCode, Continuation<? super DownloadPlayableVideo> continuation);

    /**
     * 다운로드 진행 상태를 업데이트합니다.
     *
     * @param contentCode 콘텐츠 코드
     * @param progress 진행률
     * @param state 다운로드 상태
     */
    Object updateDownloadContentProgress(String contentCode, String state, int progress, Continuation<? super Unit> continuation);

    /**
     * 다운로드 핑 페이로드를 업데이트합니다.
     *
     * @param contentCode 콘텐츠 코드
     * @param codecType 코덱 타입
     * @param pingPayload 핑 페이로드
     */
    Object updateDownloadPingPayload(String contentCode, String codecType, String pingPayload, Continuation<? super Unit> continuation);

    /**
     * 구버전 다운로드 데이터가 존재하는지 확인합니다.
     * 
     * @return 구버전 데이터 존재 여부
     */
    Object hasLegacyDownloads(Continuation<? super Boolean> continuation);

    /**
     * 구버전 다운로드 데이터를 마이그레이션합니다.
     *
     * @return 마이그레이션 결과
     */
    Object migrateLegacyDownloads(Continuation<? super MigrationResult> continuation);

    /**
     * 구버전 다운로드 데이터를 삭제합니다.
     * 
     * @param downloadInfo 삭제할 다운로드 정보
     * @return 삭제 성공 여부
     */
    Object deleteLegacyDownload(DownloadInfo downloadInfo, Continuation<? super Boolean> continuation);

    /**
     * Watches the downloads that match a season and content code for the user.
     */
    Flow<List<DownloadInfo>> getSeasonDownloadsFlow(String seasonCode, String contentCode, String userId);
}
