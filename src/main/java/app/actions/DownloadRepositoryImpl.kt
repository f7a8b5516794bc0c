package app.actions

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.offline.Download
import androidx.work.ExistingWorkPolicy
import androidx.work.Operation
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lorsatra.data.download.CleanUpLegacyDownloadWorker
import com.lorsatra.data.download.LegacyDownloadMigrationWorker
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.download.exception.DownloadException
import com.lorsatra.domain.download.model.DownloadInfo
import com.lorsatra.domain.download.model.DownloadProgressState
import com.lorsatra.domain.download.model.DownloadState
import com.lorsatra.domain.player.entity.Stream
import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType
import dagger.hilt.android.qualifiers.ApplicationContext
import download.DownloadRepository
import download.PlayerPreferences
import download.controller.DownloadController
import download.license.DownloadLicenseRefreshRequest
import download.license.MigrationResult
import app.network3.Logger2
import app.playback2.DownloadPlayableVideo
import app.playback3.PingPayload
import app.mapper2.DownloadInfoConverter
import app.mapping.toDownloadState
import app.mapping.toDto
import app.download4.DownloadStorage
import app.download5.DownloadDataSource
import app.download.data2.DownloadRepository as DownloadRepository2
import app.local.UserSession
import app.player.usecase2.HeaderProvider
import callbacks.GetDrmConfigurationUseCase
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import playback.ping.DownloadInfoRequest
import playback.ping.DownloadPlayableRequest
import pool.GeneralHelpers

/**
 * DownloadRepository 구현체.
 * 다운로드 정보 조회, 시작/재개/삭제, 라이선스 갱신, 레거시 마이그레이션 등 다운로드 라이프사이클 전체를 담당한다.
 * 로컬 데이터 소스, 원격 API, DownloadController를 조율하는 진입점 역할.
 */
class DownloadRepositoryImpl(
    @param:ApplicationContext private val context: Context,
    private val playerSettingRepository: PlayerPreferences,
    private val downloadRemoteDataSource: DownloadDataSource,
    private val downloadLocalDataSource: DownloadRepository2,
    private val userLocalDataSource: UserSession,
    private val getPlaySpecHeadersUseCase: HeaderProvider,
    private val downloadController: DownloadController,
    private val getDrmConfigurationUseCase: GetDrmConfigurationUseCase
) : DownloadRepository {

    /**
     * ExoPlayer Download 객체를 [DownloadState]로 매핑.
     * 완료 후 만료(expired)된 다운로드는 [DownloadState.Expire]로, 대기 중 저장공간 부족은 [DownloadState.Error(StorageLow)]로 변환.
     * [download]가 null이거나 다운로드 정보가 없으면 [DownloadState.None] 반환.
     */
    suspend fun resolveDownloadState(download: Download?): DownloadState {
        if (download == null) return DownloadState.None

        val downloadId = download.request.id
        val userCode = userLocalDataSource.getUserCode()
        // A controller download with no matching local row for the current user is treated as
        // having no download.
        val downloadInfo = getDownloadInfo(downloadId, userCode) ?: return DownloadState.None

        // 다운로드 완료 + 만료 → Expire 상태로 전환
        if (download.state == Download.STATE_COMPLETED && downloadInfo.expired) {
            downloadController.setDownloadExpired(download)
            return DownloadState.Expire
        }

        // 대기 상태 + 저장공간 부족 → Error 상태로 전환
        if (download.state == Download.STATE_QUEUED && downloadController.isStorageLow) {
            downloadController.setDownloadStorageLow(download)
            return DownloadState.Error(DownloadException.StorageLow)
        }

        // Any state not caught by the two cases above uses the plain mapping.
        return download.toDownloadState()
    }

    /**
     * 레거시 DB의 다운로드 항목을 삭제하고, 디스크에 캐시된 콘텐츠 파일도 정리.
     *
     * @param downloadInfo 삭제할 레거시 다운로드 정보
     * @return DB 삭제 성공 여부
     */
    override suspend fun deleteLegacyDownload(downloadInfo: DownloadInfo): Boolean {
        return downloadLocalDataSource.deleteLegacyDownload(downloadInfo.pingPayload)
            .also { isDbDeleted ->
                if (isDbDeleted) {
                    // Files are removed only after the database row was actually deleted, so a
                    // failed delete leaves the content on disk.
                    DownloadStorage.removeLegacyDownloadContent(
                        context = context,
                        userCode = downloadInfo.userCode,
                        contentCode = downloadInfo.content.id,
                        mappingSource = downloadInfo.mappingSource
                    )
                }
            }
    }

    /**
     * downloadId와 userCode로 다운로드 정보를 조회.
     */
    override suspend fun getDownloadInfo(downloadId: String, userCode: String): DownloadInfo? {
        return downloadLocalDataSource.getDownloadInfo(downloadId, userCode)
            ?.let { DownloadInfoConverter.entityToDto(it) }
    }

    /**
     * 원격 API에서 재생 정보를 받아와 pingPayload를 로컬에 갱신한 뒤 재생 가능한 다운로드 정보로 변환하여 반환.
     */
    override suspend fun getDownloadPlayable(downloadId: String): DownloadPlayableVideo {
        val userCode = userLocalDataSource.getUserCode()
        val downloadInfo = getDownloadInfo(downloadId = downloadId, userCode = userCode)
            ?: throw IOException("DownloadInfo is null")

        val result = downloadRemoteDataSource.getDownloadPlayable(
            DownloadPlayableRequest(
                contentCode = downloadInfo.content.id,
                mappingSource = downloadInfo.mappingSource,
                pingPayload = PingPayload(value = downloadInfo.pingPayload ?: "")
            )
        )

        // 원격에서 새로 받은 pingPayload를 로컬 DB에 업데이트
        downloadLocalDataSource.updatePingPayload(
            userCode,
            downloadId,
            result.pingPayload ?: ""
        )

        return result.toDto()
    }

    /**
     * 다운로드 진행 상태를 [DownloadProgressState] Flow로 제공.
     * 다운로드 상태 변화를 감지하여 진행률, 크기,
     * 다운로드 상태를 함께 반환. 만료/저장공간 부족 등 커스텀 상태도 반영.
     */
    override fun getDownloadProgressStateFlow(downloadId: String): Flow<DownloadProgressState> {
        // mapLatest cancels an unfinished state lookup when a newer download arrives, and
        // distinctUntilChanged drops repeated identical states.
        return downloadController.getDownloadFlow(downloadId)
            .mapLatest { download ->
                DownloadProgressState(
                    downloadId = downloadId,
                    downloadState = resolveDownloadState(download),
                    totalBytes = download?.bytesDownloaded ?: 0L,
                    percentDownloaded = download?.percentDownloaded?.coerceIn(
                        0f,
                        100f
                    ) ?: 0f
                )
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
    }

    /**
     * downloadId로 현재 다운로드 상태를 [DownloadState]로 반환.
     */
    override suspend fun getDownloadState(downloadId: String): DownloadState {
        val download = downloadController.findDownload(downloadId)
        return resolveDownloadState(download)
    }

    /**
     * 특정 시즌의 다운로드 정보를 Flow로 제공.
     *
     * @param tvSeasonCode 시즌 식별 코드
     * @param mappingSource 매핑 소스
     */
    override fun getSeasonDownloadsFlow(userCode: String, tvSeasonCode: String, mappingSource: String?): Flow<List<DownloadInfo>> {
        return downloadLocalDataSource.getSeasonDownloadsFlow(userCode, tvSeasonCode, mappingSource)
            .map { list -> list.map { DownloadInfoConverter.entityToDto(it) } }
    }

    /**
     * 사용자의 다운로드 목록을 Flow로 제공 (변경 시 자동 갱신).
     */
    override fun getUserDownloadFlow(userCode: String): Flow<List<DownloadInfo>> {
        return downloadLocalDataSource.getUserDownloadFlow(userCode)
            .mapLatest { downloadList -> downloadList.map { DownloadInfoConverter.entityToDto(it) } }
    }

    /**
     * 사용자의 전체 다운로드 목록을 일회성으로 조회.
     */
    override suspend fun getUserDownloadList(userCode: String): List<DownloadInfo> {
        return downloadLocalDataSource.getUserDownloadList(userCode)
            .map { DownloadInfoConverter.entityToDto(it) }
    }

    /**
     * 만료되지 않은 다운로드 개수를 반환.
     */
    override suspend fun getValidDownloadCounts(userCode: String): Int {
        return downloadLocalDataSource.getUserDownloadList(userCode)
            .map { DownloadInfoConverter.entityToDto(it) }
            .count { !it.expired }
    }

    /**
     * 레거시 다운로드 DB에 항목이 있는지 확인.
     */
    override suspend fun hasLegacyDownloads(): Boolean {
        return downloadLocalDataSource.getLegacyDownloadEntities().isNotEmpty()
    }

    /**
     * 레거시 다운로드를 현재 형식으로 마이그레이션.
     *
     * 흐름:
     * 1. 레거시 DB에서 다운로드 엔티티 목록을 조회
     * 2. 각 항목을 현재 DownloadInfo로 변환 후 현재 DB에 삽입
     * 3. WorkManager를 통해 백그라운드에서 파일 마이그레이션 + 레거시 정리 수행
     * 4. 정리 작업의 결과를 수집하여 SUCCESS_ALL / FAILED_ALL / FAILED_PARTIAL 중 하나를 반환
     *
     * @return 마이그레이션 결과
     */
    override suspend fun migrateLegacyDownloads(): MigrationResult {
        val legacyDownloadEntities = downloadLocalDataSource.getLegacyDownloadEntities()
        // With no legacy rows, nothing is queued and no observer is registered.
        if (legacyDownloadEntities.isEmpty()) return MigrationResult.NOT_NEED_MIGRATION

        // The controller is prepared before any migration work is queued.
        downloadController.initMigration()

        val workManager = WorkManager.getInstance(context)
        val workNames = mutableListOf<Operation>()

        legacyDownloadEntities.forEach { legacyDownloadEntity ->
            val currentDownloadEntity = DownloadInfoConverter.mapLegacyToCurrent(legacyDownloadInfoEntity = legacyDownloadEntity)

            // The converted entity is inserted before its workers are queued, so the row already
            // exists when the migration worker runs.
            downloadLocalDataSource.insertDownloadInfo(currentDownloadEntity)

            // 마이그레이션 워커 입력 데이터 구성
            val workData = workDataOf(
                "downloadId" to currentDownloadEntity.downloadId,
                "userCode" to currentDownloadEntity.userCode,
                "assetId" to currentDownloadEntity.stream.assetId,
                "pingPayload" to currentDownloadEntity.pingPayload,
                "title" to currentDownloadEntity.title
            )

            // 체이닝: 파일 마이그레이션 -> 레거시 정리 (순차 실행)
            val migrationRequest =
                OneTimeWorkRequestBuilder<LegacyDownloadMigrationWorker>()
                    .setInputData(workData)
                    .addTag("LegacyDownloadMigration")
                    .build()
            // The cleanup request has no input data; it runs only after the migration request in
            // the same chain completes.
            val cleanupRequest =
                OneTimeWorkRequestBuilder<CleanUpLegacyDownloadWorker>()
                    .addTag("CleanUpLegacyDownload")
                    .build()
            // The unique work name is derived per downloadId, so rerunning the migration for the
            // same download keeps the chain already queued instead of starting a second one.
            val workName = GeneralHelpers.concatStrings(
                "LegacyDownloadMigration",
                currentDownloadEntity.downloadId
            )

            // downloadId를 워크 이름으로 사용하여 중복 실행 방지 (KEEP 정책)
            val workContinuation = workManager
                .beginUniqueWork(workName, ExistingWorkPolicy.KEEP, migrationRequest)
                .then(cleanupRequest)
            // Each enqueue result is collected here, but completion is judged only through the
            // cleanup tag observed below.
            workNames.add(workContinuation.enqueue())
        }

        // 정리 워커의 LiveData를 관찰하여 모든 작업 완료 여부를 판단
        val cleanUpLegacyDownloadWorkInfoLiveData =
            workManager.getWorkInfosByTagLiveData("CleanUpLegacyDownload")

        // callbackFlow로 LiveData를 Flow로 변환 (모든 워크가 완료될 때까지 대기)
        val isSuccessList = callbackFlow {
            // The observer fires on every change to the tagged work list; it emits only once every
            // entry has finished, and because callers take the first emission, a partial list
            // never decides the result.
            val workInfoObserver = Observer<List<WorkInfo>> { workInfos ->
                val isSuccessList = mutableListOf<Boolean>()

                for (workInfo in workInfos) {
                    // 아직 완료되지 않은 작업이 있으면 대기 (나머지 워크 완료 시 다시 호출됨)
                    if (workInfo.state.isFinished.not()) return@Observer

                    isSuccessList.add(workInfo.state == WorkInfo.State.SUCCEEDED)
                }

                // An empty list means no work carries the tag yet, so nothing is sent until the
                // queued work appears in the list.
                if (isSuccessList.isEmpty()) return@Observer
                trySend(isSuccessList)
            }

            try {
                cleanUpLegacyDownloadWorkInfoLiveData.observeForever(workInfoObserver)
            } catch (e: Throwable) {
                Logger2.logException(e = e)
                // If observing cannot start, a single false is sent so the result becomes
                // FAILED_ALL instead of the flow waiting forever.
                send(listOf(false))
            }

            // Flow 수집이 끝나면 LiveData 관찰 해제
            awaitClose { cleanUpLegacyDownloadWorkInfoLiveData.removeObserver(workInfoObserver) }
        }.first() // 첫 번째 결과만 수집

        // all{} is checked first, so a mix of true and false reaches neither of the first two
        // branches and falls through to FAILED_PARTIAL.
        return when {
            isSuccessList.all { it } -> MigrationResult.SUCCESS_ALL
            isSuccessList.none { it } -> MigrationResult.FAILED_ALL
            else -> MigrationResult.FAILED_PARTIAL
        }
    }

    /**
     * 다운로드된 콘텐츠의 DRM 라이선스를 갱신.
     * 원격 API에서 새 라이선스 정보를 받아온 뒤,
     * DRM 설정을 포함한 MediaItem을 생성하여 DownloadController에 전달.
     * 로컬에 저장하는 만료 시간은 120초 앞당겨 설정.
     *
     * @param downloadId 라이선스를 갱신할 다운로드 ID
     */
    override suspend fun refreshDownloadLicense(downloadId: String) {
        val userCode = userLocalDataSource.getUserCode()
        val downloadInfo = getDownloadInfo(downloadId, userCode)
            ?: throw IOException("DownloadInfo is null")

        val result = downloadRemoteDataSource.refreshDownloadLicense(
            DownloadLicenseRefreshRequest(
                contentCode = downloadInfo.content.id,
                mappingSource = downloadInfo.mappingSource,
                downloadedCount = getValidDownloadCounts(userCode),
                isExpired = downloadInfo.expired,
                pingPayload = downloadInfo.pingPayload ?: "",
                additionalHeaders = getPlaySpecHeadersUseCase()
            )
        )

        // 새 pingPayload로 DRM 설정을 구성하여 MediaItem을 다시 생성
        val mediaItem = MediaItem.Builder().setMediaId(downloadId).setUri(downloadInfo.stream.source)
            .setDrmConfiguration(
                getDrmConfigurationUseCase(
                    sessionId = result.pingPayload ?: "",
                    userCode = userCode,
                    assetId = downloadInfo.stream.assetId ?: ""
                )
            )
            .setMediaMetadata(
                MediaMetadata.Builder().setTitle(downloadInfo.title).build()
            )
            .build()
        // The controller is given the rebuilt MediaItem before the local row changes, so if the
        // controller throws, the stored pingPayload and expiry keep their old values.
        downloadController.refreshDownloadLicense(mediaItem)

        // 로컬 DB에 새 pingPayload와 만료 시간 업데이트 (2분 여유를 두고 설정)
        val newExpireTimeMillis = (result.expireAt - 120L) * 1000L
        downloadLocalDataSource.updateDownloadLicense(
            userCode,
            downloadId,
            result.pingPayload ?: "",
            newExpireTimeMillis
        )
    }

    /**
     * 다운로드를 완전히 삭제한다.
     *
     * 수행 작업:
     * 1. DownloadController에서 다운로드 제거
     * 2. 디스크에 저장된 다운로드 파일 삭제
     * 3. 로컬 DB에서 다운로드 정보 삭제
     */
    override suspend fun removeDownload(downloadId: String) {
        val userCode = userLocalDataSource.getUserCode()
        val downloadInfo = getDownloadInfo(downloadId, userCode)
            ?: throw IOException("DownloadInfo is null")

        downloadController.removeDownload(
            downloadId = downloadId,
            sessionId = downloadInfo.pingPayload ?: "",
            userCode = userCode,
            assetId = downloadInfo.stream.assetId ?: ""
        )
        // The steps run in order: controller, then files, then database; an exception in an
        // earlier step leaves the later data in place.
        DownloadStorage.removeFilesWithDownloadId(context = context, downloadId = downloadId)
        downloadLocalDataSource.removeDownload(downloadId)
    }

    /**
     * 일시 정지된 다운로드를 재개.
     * Stream 정보가 비어있으면 새 다운로드를 시작하고,
     * Stream 정보가 있으면 DownloadController의 다운로드를 재개.
     */
    override suspend fun resumeDownload(downloadId: String) {
        val userCode = userLocalDataSource.getUserCode()
        val downloadInfo = getDownloadInfo(downloadId, userCode)
            ?: throw IOException("DownloadInfo is null")

        // Stream이 비어있으면 새로 다운로드를 시작
        if (downloadInfo.stream == Stream.EMPTY) {
            startDownload(
                contentCode = downloadInfo.content.id,
                mappingSource = downloadInfo.mappingSource?.let { MappingSource(it) },
                mappingSourceDisplayName = downloadInfo.mappingSourceDisplayName
            )
        } else {
            downloadController.resumeDownload(downloadId)
        }
    }

    /**
     * 새로운 다운로드를 시작.
     *
     * 수행 작업:
     * 1. 서버에서 다운로드 정보 조회
     * 2. DRM 설정을 포함한 MediaItem 생성
     * 3. DownloadController에 다운로드 등록
     * 4. 로컬 DB에 다운로드 정보 저장
     *
     * @param contentCode 대상 콘텐츠의 고유 코드
     * @param mappingSource 매핑 소스
     * @param mappingSourceDisplayName 매핑 소스의 표시용 이름
     */
    override suspend fun startDownload(contentCode: String, mappingSource: MappingSource?, mappingSourceDisplayName: String?) {
        // The id comes only from contentCode and the mapping source value, so starting the same
        // content again gives the same downloadId.
        val downloadId = DownloadStorage.getDownloadId(contentCode, mappingSource?.value)
        val downloadInfoConverter = DownloadInfoConverter(context, downloadId)

        val userCode = userLocalDataSource.getUserCode()
        val result = downloadRemoteDataSource.getDownloadInfo(
            DownloadInfoRequest(
                contentCode = contentCode,
                mappingSource = mappingSource,
                downloadedCount = getValidDownloadCounts(userCode),
                additionalHeaders = getPlaySpecHeadersUseCase()
            )
        )

        // 응답을 로컬 DB용 엔티티 형태로 변환
        val downloadEntity = downloadInfoConverter.responseToEntity(
            downloadInfoResponse = result,
            mappingSourceDisplayName = mappingSourceDisplayName,
            userCode = userCode
        )

        // 매니페스트 URI 추출
        val uri = downloadEntity.stream.source?.let { Uri.parse(it) }
            ?: throw IOException("Manifest uri is null")

        // DRM 설정을 포함한 MediaItem 생성
        val mediaItem = MediaItem.Builder()
            .setMediaId(downloadId)
            .setUri(uri)
            .setDrmConfiguration(
                getDrmConfigurationUseCase(
                    sessionId = downloadEntity.pingPayload ?: "",
                    userCode = userCode,
                    assetId = downloadEntity.stream.assetId ?: ""
                )
            )
            .setMediaMetadata(
                MediaMetadata.Builder().setTitle(downloadEntity.title).build()
            )
            .build()

        // Only the BEST setting requests the highest quality; every other setting passes false.
        val isDownloadHighestQuality =
            playerSettingRepository.getSelectedDownloadQuality() == DownloadQualityType.BEST
        val extraMediaMap = downloadInfoConverter.extraMediaMap
        downloadController.startDownload(
            mediaItem = mediaItem,
            forceHighestResolution = isDownloadHighestQuality,
            extraMediaMap = extraMediaMap
        )

        // The row is saved only after the controller accepted the download, so a failure while
        // starting leaves no local record.
        downloadLocalDataSource.insertDownloadInfo(downloadEntity)
    }

    /**
     * 다운로드 콘텐츠의 재생 진행 위치를 업데이트.
     * 전달된 startSec가 콘텐츠의 endingSeconds를 초과하면 0으로 초기화한다.
     *
     * @param startSec 새로운 재생 시작 위치 (초 단위)
     */
    override suspend fun updateDownloadContentProgress(downloadId: String, userCode: String, startSec: Int) {
        val downloadInfo = getDownloadInfo(downloadId, userCode)
            ?: throw IOException("DownloadInfo is null")

        // 진행 위치가 endingSeconds를 초과하면 처음부터 재생하도록 0으로 리셋
        val validStartSec = if (startSec > downloadInfo.endingSeconds) 0 else startSec

        downloadLocalDataSource.updateDownloadContentProgress(downloadId, userCode, validStartSec)
    }

    /**
     * 다운로드의 pingPayload를 갱신한다.
     *
     * @param pingPayload 새로운 페이로드 값
     */
    override suspend fun updateDownloadPingPayload(pingPayload: String, userCode: String, downloadId: String) {
        // The lookup only checks that the row exists, so a missing download throws instead of
        // silently updating nothing.
        downloadLocalDataSource.getDownloadInfo(downloadId, userCode)
            ?: throw IOException("DownloadInfo is null")
        downloadLocalDataSource.updatePingPayload(userCode, downloadId, pingPayload)
    }
}
