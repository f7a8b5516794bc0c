/*
 * A background coroutine worker reads a download id and a user code from its input data. It looks
 * up the matching download info through the repository and asks the repository to delete the
 * legacy download. It succeeds only when that deletion returns true and the stored stream is not
 * Stream.EMPTY.
 */
package com.lorsatra.data.download

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lorsatra.domain.player.entity.Stream
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import download.DownloadRepository

@HiltWorker
class CleanUpLegacyDownloadWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val downloadRepository: DownloadRepository,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        val downloadIdUuid = inputData.getString(KEY_DOWNLOAD_ID)
        val userCode = inputData.getString(KEY_USER_CODE)
        // If either key is absent, the worker fails before the repository is consulted.
        if (downloadIdUuid == null || userCode == null) {
            return Result.failure()
        }
        val downloadInfo = downloadRepository.getDownloadInfo(downloadIdUuid, userCode) ?: return Result.failure()
        val result = downloadRepository.deleteLegacyDownload(downloadInfo)
        // A true deletion result still counts as failure when the stream equals Stream.EMPTY.
        return if (result && downloadInfo.stream != Stream.EMPTY) {
            Result.success()
        } else Result.failure()
    }

    companion object {
        const val WORK_NAME = "CleanUpLegacyDownload"
        const val KEY_DOWNLOAD_ID = "downloadId"
        const val KEY_USER_CODE = "userCode"
    }
}
