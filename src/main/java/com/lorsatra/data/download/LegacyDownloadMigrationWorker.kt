/*
 * Migrates one legacy offline download into the current download system as a background
 * WorkManager job. doWork checks five input strings, then awaitDownloadCompletion registers a
 * download listener and launches migrateLegacyDownload. That method reads the legacy manifest
 * path, the legacy track info and the stored offline key, builds a DRM-configured MediaItem and
 * starts a new download through DownloadController. The worker suspends until that download
 * reaches a terminal state or the migration throws, and maps the outcome to a WorkManager Result.
 */
package com.lorsatra.data.download

import android.content.Context
import android.net.Uri
import androidx.hilt.work.HiltWorker
import androidx.media3.common.MediaMetadata
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.download.legacy.LegacyDownloadFileInfo
import app.download4.DownloadStorage
import app.drm.KeyStorage
import app.drm.SharedPrefsKeyStorage
import callbacks.GetDrmConfigurationUseCase
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import download.controller.DownloadController
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.common.MediaItem

@HiltWorker
class LegacyDownloadMigrationWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val downloadController: DownloadController,
    private val getDrmConfigurationUseCase: GetDrmConfigurationUseCase
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Every KEY_ name is an inputData key that doWork reads; if any one of them is missing, the
     * job ends without migrating.
     */
    companion object {
        const val WORK_NAME = "LegacyDownloadMigration"
        const val KEY_DOWNLOAD_ID = "downloadId"
        const val KEY_USER_CODE = "userCode"
        const val KEY_ASSET_ID = "assetId"
        const val KEY_PING_PAYLOAD = "pingPayload"
        const val KEY_TITLE = "title"
    }

    override suspend fun doWork(): Result {
        val downloadId = inputData.getString(KEY_DOWNLOAD_ID)
        val userCode = inputData.getString(KEY_USER_CODE)

        // input data에서 값 추출
        val assetId = inputData.getString(KEY_ASSET_ID)
        val pingPayload = inputData.getString(KEY_PING_PAYLOAD)
        val title = inputData.getString(KEY_TITLE)

        // null 체크
        if (downloadId == null || userCode == null || assetId == null || pingPayload == null || title == null) {
            // The migration is marked failed only when downloadId is known. Success is still
            // returned, so WorkManager does not retry a job whose input can never be completed.
            downloadId?.let { downloadController.setDownloadMigrationFailed(it) }
            return Result.success(workDataOf("downloadId" to downloadId, "userCode" to userCode))
        }

        // 다운로드 완료를 기다리고 마이그레이션 실행
        val result = awaitDownloadCompletion(downloadId, userCode, assetId, pingPayload, title)

        // True means the matching download reached some terminal state; false means the migration
        // step threw before starting it.
        return if (result) {
            Result.success(
                workDataOf(
                    "downloadId" to downloadId,
                    "userCode" to userCode,
                ),
            )
        } else {
            Result.failure()
        }
    }

    private suspend fun migrateLegacyDownload(
        downloadId: String,
        userCode: String,
        assetId: String,
        pingPayload: String,
        title: String
    ) {
        // The content code used for the legacy file paths comes from downloadId, while the DRM key
        // below is looked up by the assetId input.
        val (assetId2, mappingSource) = DownloadStorage.getContentCodeAndMappingSource(downloadId)
        val keyStorage: KeyStorage = SharedPrefsKeyStorage(applicationContext)

        val manifestUri = Uri.fromFile(DownloadStorage.getLegacyDownloadManifestPath(applicationContext, userCode, assetId2, mappingSource))
        // A missing or unreadable legacy info file throws here, which the catch in
        // awaitDownloadCompletion turns into a false result.
        val legacyFile = DownloadStorage.getLegacyDownloadInfo(applicationContext, userCode, assetId2, mappingSource).readText()
        val legacyInfo = Gson().fromJson(legacyFile, LegacyDownloadFileInfo::class.java)
        val key = keyStorage.get(assetId)
        // keySetId is null when no key is stored for assetId, and the DRM configuration then gets
        // no offline key set.
        val keySetId = key?.keySetId

        val drmConfig = getDrmConfigurationUseCase(
            sessionId = pingPayload,
            userCode = userCode,
            assetId = assetId,
            offlineKeySetId = keySetId
        )
        val mediaItem = MediaItem.Builder()
            .setMediaId(downloadId)
            .setUri(manifestUri)
            .setDrmConfiguration(drmConfig)
            .setMediaMetadata(MediaMetadata.Builder().setTitle(title).build())
            .build()
        // The first legacy video track is used, for example [3, 5] gives 3; a null or empty list
        // gives -1.
        val trackIndex = legacyInfo.videoTracks?.firstOrNull() ?: -1
        downloadController.startDownload(mediaItem, false, mapOf(), trackIndex)
    }

    private suspend fun awaitDownloadCompletion(
        downloadId: String,
        userCode: String,
        assetId: String,
        pingPayload: String,
        title: String
    ): Boolean = withContext(Dispatchers.IO) {
        // The listener is registered before the migration launches, so a state change fired by
        // startDownload cannot be missed.
        suspendCancellableCoroutine { continuation ->
            val listener = object : DownloadManager.Listener {
                override fun onDownloadChanged(
                    downloadManager: DownloadManager,
                    download: Download,
                    finalException: Exception?
                ) {
                    // Other downloads and non-terminal states are ignored, and the listener stays
                    // registered until a match arrives.
                    if (download.request.id == downloadId && download.isTerminalState) {
                        downloadController.removeDownloadChangedListener(this)
                        // isTerminalState is always true at this point, so a completed download
                        // and a failed one both resume with true.
                        continuation.resume(download.isTerminalState)
                    }
                }
            }

            // 리스너 등록
            downloadController.addDownloadListener(listener)

            // 마이그레이션 시작
            launch {
                try {
                    migrateLegacyDownload(
                        downloadId = downloadId,
                        userCode = userCode,
                        assetId = assetId,
                        pingPayload = pingPayload,
                        title = title
                    )
                } catch (e: Throwable) {
                    // Any throwable from the migration removes the listener and resumes with
                    // false, which doWork maps to Result.failure().
                    downloadController.removeDownloadChangedListener(listener)
                    continuation.resume(false)
                }
            }
            // On cancellation the listener is removed, so it does not outlive the worker.
            continuation.invokeOnCancellation {
                downloadController.removeDownloadChangedListener(listener)
            }
        }
    }
}
