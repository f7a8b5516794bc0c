/*
 * Releases an offline DRM license in the background. It reads session, user and asset identifiers
 * from the input data and fetches a DRM configuration for them. It then passes that configuration,
 * together with the stored offline key set ID, to the license releaser.
 */
package com.lorsatra.kona.download.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import callbacks.GetDrmConfigurationUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import drm.LicenseReleaser

@HiltWorker
internal class ReleaseOfflineLicenseWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val getDrmConfigurationUseCase: GetDrmConfigurationUseCase,
    private val releaseOfflineLicenseUseCase: LicenseReleaser,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Input data keys. The first three are required strings; the key set ID is a byte array.
     */
    companion object {
        const val KEY_SESSION_ID = "sessionId"
        const val KEY_USER_CODE = "userCode"
        const val KEY_ASSET_ID = "assetId"
        const val KEY_OFFLINE_KEY_SET_ID = "offlineKeySetId"
    }

    override suspend fun doWork(): Result {
        val sessionId = inputData.getString(KEY_SESSION_ID) ?: return Result.failure()
        val userCode = inputData.getString(KEY_USER_CODE) ?: return Result.failure()
        val assetId = inputData.getString(KEY_ASSET_ID) ?: return Result.failure()
        // Optional: a missing entry passes null to the releaser instead of failing the work.
        val offlineKeySetId = inputData.getByteArray(KEY_OFFLINE_KEY_SET_ID)
        val config = getDrmConfigurationUseCase(sessionId, userCode, assetId)
        releaseOfflineLicenseUseCase(config, offlineKeySetId)

        // Success is returned once both calls finish. An exception from either call propagates out
        // of doWork instead of producing a result.
        return Result.success()
    }
}
