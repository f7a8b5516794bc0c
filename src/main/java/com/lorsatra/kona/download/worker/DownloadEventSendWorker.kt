/*
 * WorkManager job that turns one download state change into a call on DownloadEventController, run
 * on the IO dispatcher. It reads the download id and state from its input data and maps the state
 * to a start, complete or error-popup event; missing data or an unhandled state ends the job with
 * failure.
 */
package com.lorsatra.kona.download.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import download.event.DownloadEventController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class DownloadEventSendWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val downloadEventController: DownloadEventController
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // No id means no event can be sent, so the job fails without retry.
        val downloadId = inputData.getString(KEY_DOWNLOAD_ID) ?: return@withContext Result.failure()
        // An absent state defaults to -1 and so takes the start branch.
        val downloadState = inputData.getInt(KEY_DOWNLOAD_STATE, DOWNLOAD_STATE_INITIALIZE)

        // 3: download completed, 4: download failed
        when (downloadState) {
            DOWNLOAD_STATE_INITIALIZE -> {
                // The start event also needs a quality string.
                val downloadQuality = inputData.getString(KEY_DOWNLOAD_QUALITY)
                    ?: return@withContext Result.failure()
                downloadEventController.sendStartDownload(
                    downloadId = downloadId,
                    quality = downloadQuality
                )
            }

            3 -> {
                downloadEventController.sendCompleteDownload(
                    downloadId = downloadId
                )
            }

            4 -> {
                downloadEventController.sendShowDownloadErrorPopUp(downloadId)
            }

            else -> {
                // Other Media3 states, such as queued or downloading, end here with no event sent.
                return@withContext Result.failure()
            }
        }

        return@withContext Result.success()
    }

    companion object {
        const val DOWNLOAD_STATE_INITIALIZE = -1
        const val KEY_DOWNLOAD_ID = "download_id"
        const val KEY_DOWNLOAD_STATE = "download_state"
        const val KEY_DOWNLOAD_QUALITY = "download_quality"
    }
}
