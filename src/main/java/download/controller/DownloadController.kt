/*
 * Wraps a Media3 DownloadManager to add, watch, pause, resume, relicense and remove offline
 * downloads, and queues WorkManager jobs for work that runs alongside them. To start or relicense
 * a download, a DownloadHelper is prepared through a suspending callback bridge, a DRM format is
 * located, and either a new offline license is fetched or the stored key set id is renewed. The
 * resulting request goes to the DownloadManager or the download service. Lookups all go through
 * findDownload, which scans the download index on the IO dispatcher. initMigration must run before
 * the manager settles: it relaxes requirements until InitializationListener sees a change followed
 * by idle.
 */
package download.controller

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.download4.PlayerFactory
import app.media.track.selectedTypedTrackGroup
import com.lorsatra.kona.download.ContentDownloadService
import com.lorsatra.kona.download.worker.DownloadEventSendWorker
import com.lorsatra.kona.download.worker.ExtraMediaDownloadWorker
import com.lorsatra.kona.download.worker.ReleaseOfflineLicenseWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import drm.FormatLicenseDownloader
import drm.LicenseDownloader
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The two license collaborators are invoked as functions; the one for new licenses takes a format,
 * and the one for renewal also takes the previous key set id.
 */
class DownloadController(
    @ApplicationContext private val context: Context,
    private val downloadManager: DownloadManager,
    private val dataSourceFactory: DataSource.Factory,
    private val requestOfflineLicenseUseCase: FormatLicenseDownloader,
    private val renewOfflineLicenseUseCase: LicenseDownloader,
) {
    /**
     * Tests the bitmask of requirements the manager reports as unmet, so this is true only while
     * the storage-not-low requirement is failing, whatever the network state.
     */
    val isStorageLow: Boolean
        get() = downloadManager.notMetRequirements and Requirements.DEVICE_STORAGE_NOT_LOW != 0

    /**
     * Called from startDownload once the add request has been sent to the download service.
     */
    interface DownloadListener {
        fun onDownloadInit()
    }

    /**
     * Two-phase latch: an idle callback before any download change does nothing and the listener
     * stays registered; only after the first change does the next idle unregister it and restore
     * the network plus storage requirements.
     */
    private class InitializationListener : DownloadManager.Listener {
        var isInitialized = false

        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            exception: Exception?,
        ) {
            if (!isInitialized) {
                isInitialized = true
            }
        }

        override fun onIdle(downloadManager: DownloadManager) {
            if (isInitialized) {
                downloadManager.removeListener(this)
                downloadManager.requirements =
                    Requirements(Requirements.NETWORK or Requirements.DEVICE_STORAGE_NOT_LOW)
            }
        }
    }

    /**
     * Held weakly so the controller does not keep the listener alive; if it has been collected,
     * onDownloadInit is simply skipped.
     */
    private var downloadListenerRef: WeakReference<DownloadListener?> = WeakReference(null)

    fun setDownloadListener(listener: DownloadListener) {
        downloadListenerRef = WeakReference(listener)
    }

    fun removeDownloadListener() {
        downloadListenerRef = WeakReference(null)
    }

    fun addDownloadListener(listener: DownloadManager.Listener) {
        downloadManager.addListener(listener)
    }

    fun removeDownloadChangedListener(listener: DownloadManager.Listener) {
        downloadManager.removeListener(listener)
    }

    /**
     * Any nonzero stop reason keeps the manager from running the download until it is cleared, as
     * resumeDownload does.
     */
    fun setDownloadStorageLow(download: Download) {
        downloadManager.setStopReason(download.request.id, 2)
    }

    /**
     * Registers the id with an empty URI and no other request data, added under a nonzero stop
     * reason so the manager does not try to fetch it.
     */
    fun setDownloadMigrationFailed(downloadId: String) {
        val request = DownloadRequest.Builder(
            downloadId,
            Uri.EMPTY,
        ).build()
        downloadManager.addDownload(request, 3)
    }

    /**
     * Uses a different nonzero stop reason from setDownloadStorageLow, so the two cases can be
     * told apart.
     */
    fun setDownloadExpired(download: Download) {
        val id = download.request.id
        downloadManager.setStopReason(id, 1)
    }

    /**
     * Linear scan of the whole index, returning the first download whose request id matches, or
     * null; use closes the cursor even on the early return, and an IOException is printed and then
     * rethrown to the caller.
     */
    suspend fun findDownload(downloadId: String): Download? {
        return withContext(Dispatchers.IO) {
            try {
                downloadManager.downloadIndex.getDownloads().use { cursor ->
                    while (cursor.moveToNext()) {
                        if (cursor.download.request.id == downloadId)
                            return@withContext cursor.download
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            }
            null
        }
    }

    /**
     * Two producers send Unit ticks and mapLatest turns each tick into a fresh index lookup,
     * cancelling a lookup still in progress when a newer tick arrives; an id that is absent emits
     * null rather than ending the flow.
     */
    fun getDownloadFlow(downloadId: String): Flow<Download?> {
        return channelFlow {
            launch {
                val listener = object : DownloadManager.Listener {
                    override fun onDownloadChanged(
                        downloadManager: DownloadManager,
                        download: Download,
                        finalException: Exception?
                    ) {
                        if (download.request.id == downloadId) {
                            // trySend does not suspend, so it can be called from the manager's
                            // callback thread.
                            trySend(Unit)
                        }
                    }
                }
                downloadManager.addListener(listener)
                // Sends an immediate tick so collectors get a first value without waiting for an
                // event or the timer.
                trySend(Unit)

                // Removes the listener when the collector stops, so listeners do not pile up on
                // the manager.
                invokeOnClose {
                    downloadManager.removeListener(listener)
                }
            }
            // Re-reads the index every 600 ms regardless of listener events, so values such as
            // progress refresh even when no state change is reported.
            launch {
                while (true) {
                    delay(600)
                    trySend(Unit)
                }
            }
        }.mapLatest {
            findDownload(downloadId)
        }
    }

    fun initMigration() {
        val requirements = Requirements(Requirements.DEVICE_STORAGE_NOT_LOW)
        downloadManager.setRequirements(requirements)
        downloadManager.addListener(InitializationListener())
    }

    /**
     * Rebuilds the media item from the stored request (id, cache key, MIME type, stream keys) so
     * the helper prepares the same content that was downloaded. It fails with an error if the
     * download or a DRM format is missing.
     */
    suspend fun refreshDownloadLicense(mediaItem: MediaItem) {
        val download = findDownload(mediaItem.mediaId)
            ?: error("Download not found")

        val castedMediaItem = mediaItem.buildUpon()
            .setMediaId(download.request.id)
            .setCustomCacheKey(download.request.customCacheKey)
            .setMimeType(download.request.mimeType)
            .setStreamKeys(download.request.streamKeys)
            .build()

        val downloadHelper = DownloadHelper.forMediaItem(
            context,
            castedMediaItem,
            PlayerFactory.buildRenderersFactory(context),
            dataSourceFactory,
        )

        try {
            // Bridges the prepare callback into a suspension; a prepare error is rethrown here,
            // and the finally block still releases the helper.
            suspendCancellableCoroutine { continuation ->
                downloadHelper.prepare(object : DownloadHelper.Callback {
                    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onPrepared(helper: DownloadHelper) {
                        continuation.resume(Unit)
                    }
                })
            }

            val format = findDrmFormat(downloadHelper)
                ?: error("Format not found")

            val keySetId = renewOfflineLicenseUseCase(
                drmConfiguration = mediaItem.localConfiguration?.drmConfiguration,
                previousKeySetId = download.request.keySetId,
                format = format,
            )

            // Adding a request whose id already exists updates the stored download, so only its
            // key set id changes before downloads are resumed.
            val request = download.request.copyWithKeySetId(keySetId)
            downloadManager.addDownload(request)
            downloadManager.resumeDownloads()
        } finally {
            downloadHelper.release()
        }
    }

    /**
     * Creates one work request per map entry, keyed mediaUri and valued redirectUri; an empty map
     * returns before WorkManager is touched.
     */
    fun enqueueMediaDownloadWorkers(extraMediaMap: Map<String, String>) {
        if (extraMediaMap.isEmpty()) return

        val requests = extraMediaMap.map { (mediaUri, redirectUri) ->
            val request = OneTimeWorkRequestBuilder<ExtraMediaDownloadWorker>().apply {
                // Expedited work is requested only on API 31 and above; when quota runs out, the
                // job falls back to ordinary work instead of failing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                }

                val data = workDataOf(
                    "redirectUri" to redirectUri,
                    "mediaUri" to mediaUri,
                )

                setInputData(data)
            }.build()

            return@map request
        }

        WorkManager.getInstance(context)
            .enqueue(requests)
    }

    /**
     * A legacyVideoTrackIndex of -1 means pick a resolution automatically; any other value is used
     * as the track index as given.
     */
    suspend fun startDownload(
        mediaItem: MediaItem,
        forceHighestResolution: Boolean,
        extraMediaMap: Map<String, String>,
        legacyVideoTrackIndex: Int = -1
    ) {
        val downloadHelper = DownloadHelper.forMediaItem(
            context,
            mediaItem,
            PlayerFactory.buildRenderersFactory(context),
            dataSourceFactory,
        )

        try {
            suspendCancellableCoroutine { continuation ->
                downloadHelper.prepare(object : DownloadHelper.Callback {
                    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onPrepared(helper: DownloadHelper) {
                        continuation.resume(Unit)
                    }
                })
            }

            val format = findDrmFormat(downloadHelper)
            val drmKeySetId = mediaItem.localConfiguration?.drmConfiguration?.keySetId
            // A non-empty key set id already on the DRM configuration is reused; otherwise a
            // license is requested only if a DRM format exists, so clear content ends with a null
            // key set id.
            val keySetId = if (drmKeySetId != null && drmKeySetId.isNotEmpty()) {
                drmKeySetId
            } else {
                format?.let {
                    requestOfflineLicenseUseCase(
                        drmConfiguration = mediaItem.localConfiguration?.drmConfiguration,
                        format = it,
                    )
                }
            }

            // Reads tracks of period 0 only; content without a selected video group fails here
            // before anything is queued.
            val videoTrackGroup = downloadHelper
                .getTracks(0)
                .selectedTypedTrackGroup(C.TRACK_TYPE_VIDEO)
                ?.mediaTrackGroup
                ?: error("Video track group is null")

            val selectedTrackIndex = if (legacyVideoTrackIndex == -1) {
                selectResolutionTrackIndex(videoTrackGroup, forceHighestResolution)
            } else {
                legacyVideoTrackIndex
            }

            val builtTrackSelectorParameters = DownloadHelper.getDefaultTrackSelectorParameters(
                context
            ).buildUpon().apply {
                setOverrideForType(
                    TrackSelectionOverride(
                        videoTrackGroup,
                        selectedTrackIndex,
                    )
                )
            }.build()

            // The override built from the first period's video group is applied to every period.
            for (index in 0 until downloadHelper.periodCount) {
                downloadHelper.replaceTrackSelections(index, builtTrackSelectorParameters)
            }

            // The request id is the media id, and the title's UTF-8 bytes are stored as the
            // request's custom data.
            val request =
                downloadHelper.getDownloadRequest(
                    mediaItem.mediaId,
                    Util.getUtf8Bytes(mediaItem.mediaMetadata.title.toString())
                ).copyWithKeySetId(keySetId)

            // Extra media jobs are queued before the main download is handed to the service.
            enqueueMediaDownloadWorkers(extraMediaMap)

            DownloadService.sendAddDownload(
                context,
                ContentDownloadService::class.java,
                request,
                false // startInForeground true로 변경하지 않음
            )

            downloadListenerRef.get()?.onDownloadInit()

            val inputData = workDataOf(
                "download_id" to mediaItem.mediaId,
                "download_state" to -1,
                "download_quality" to (if (forceHighestResolution) "best" else "normal")
            )

            // Sends a download event with state -1 and a quality label of "best" when the highest
            // resolution was forced, "normal" otherwise.
            val request2 = OneTimeWorkRequestBuilder<DownloadEventSendWorker>()
                .setInputData(inputData)
                .build()

            WorkManager.getInstance(context)
                .enqueue(request2)
        } finally {
            downloadHelper.release()
        }
    }

    /**
     * 오프라인 라이센스 회수 작업을 등록한 뒤 다운로드를 삭제한다.
     */
    suspend fun removeDownload(
        downloadId: String,
        sessionId: String,
        userCode: String,
        assetId: String
    ) {
        val download = findDownload(downloadId)
            ?: error("Download not found")

        // The key set id is read from the stored request here, because the removal below deletes
        // that record.
        val data = workDataOf(
            "sessionId" to sessionId,
            "userCode" to userCode,
            "assetId" to assetId,
            "offlineKeySetId" to download.request.keySetId,
        )

        val request =
            OneTimeWorkRequestBuilder<ReleaseOfflineLicenseWorker>().apply {
                setInputData(data)
                // The release worker waits for a network connection, while the local removal below
                // happens at once without waiting for it.
                setConstraints(Constraints(NetworkType.CONNECTED))
            }.build()

        WorkManager.getInstance(context)
            .enqueue(request)

        downloadManager.removeDownload(downloadId)
    }

    suspend fun resumeDownload(downloadId: String) {
        val download = findDownload(downloadId)

        // A failed download is re-added to restart it; any other state, including a missing
        // download, has its stop reason cleared and all downloads resumed.
        if (download != null && download.state == Download.STATE_FAILED) {
            downloadManager.addDownload(download.request)
        } else {
            downloadManager.setStopReason(downloadId, Download.STOP_REASON_NONE)
            downloadManager.resumeDownloads()
        }
    }

    companion object {
        /**
         * Pairs each track index with its height and sorts tallest first; the forced case takes
         * the head, e.g. heights 480, 1080, 720 at indices 0, 1, 2 give index 1. An empty group
         * throws from first().
         */
        fun selectResolutionTrackIndex(trackGroup: TrackGroup, forceHighestResolution: Boolean): Int {
            val trackIndexWithHeight: List<Pair<Int, Int>> = buildList {
                for (index in 0 ..< trackGroup.length) {
                    val format = trackGroup.getFormat(index)
                    add(index to format.height)
                }
            }.sortedByDescending { it.second }

            return if (forceHighestResolution) {
                trackIndexWithHeight.first().first
            } else {
                // Not forced: the target is 70% of the tallest height, and the first (tallest)
                // track at or under it wins. With heights 1080, 720, 480 the target is 756, so 720
                // is chosen. If none qualifies, the fallback is the track found at the middle
                // position of the sorted list.
                trackIndexWithHeight.first().second.times(0.7f).let { quality ->
                    trackIndexWithHeight.find { it.second <= quality }?.first
                        ?: trackIndexWithHeight[trackIndexWithHeight.size / 2].first
                }
            }
        }

        /**
         * Depth-first over periods, renderers, groups and tracks, returning the first format that
         * carries DRM init data, or null; the helper must already be prepared for mapped track
         * info to exist.
         */
        fun findDrmFormat(downloadHelper: DownloadHelper): Format? {
            for (periodIndex in 0 ..< downloadHelper.periodCount) {
                val mappedTrackInfo = downloadHelper.getMappedTrackInfo(periodIndex)

                for (index in 0 ..< mappedTrackInfo.rendererCount) {
                    val trackGroups = mappedTrackInfo.getTrackGroups(index)
                    for (trackGroupIndex in 0 ..< trackGroups.length) {
                        val trackGroup = trackGroups[trackGroupIndex]
                        for (trackIndex in 0 ..< trackGroup.length) {
                            val format = trackGroup.getFormat(trackIndex)

                            if (format.drmInitData != null)
                                return format
                        }
                    }
                }
            }
            return null
        }
    }
}
