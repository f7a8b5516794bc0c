/*
 * Runs a purchase-restore job through PurchaseRestoreUseCase as unique WorkManager work, and
 * publishes progress and a result that callers can watch through the returned work id. While the
 * use case runs, each batch of purchase tokens it hands over is published as progress under
 * "restoring_token". A failed use case result ends the work as failure. Otherwise, the output
 * carries the result type name, plus a message only for an account mismatch.
 */
package com.lorsatra.billing

import android.content.Context
import android.os.Build
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.config.WorkerConfig
import app.restore.PurchaseRestoreUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID

@HiltWorker
class PurchasedRestoreWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val purchaseRestoreUseCase: PurchaseRestoreUseCase,
    internal val externalScope: CoroutineScope,
) : CoroutineWorker(appContext, workerParams) {
    companion object {
        const val KEY_WORK_RESULT = "result"
        const val KEY_WITH_MESSAGE = "result_message"
        const val UNIQUE_WORK_NAME = "BillingResult"

        fun startWorker(context: Context): UUID? {
            if (WorkerConfig.shouldNotStartWorker) return null
            val request = OneTimeWorkRequestBuilder<PurchasedRestoreWorker>()
                .apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    }
                }
                .build()
            // APPEND queues this request after any unfinished work under "BillingResult", so
            // restores run one after another. Under WorkManager's APPEND rules, if the earlier
            // work fails or is cancelled, this request does too.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    UNIQUE_WORK_NAME,
                    ExistingWorkPolicy.APPEND,
                    request,
                )
            // The id is returned so callers can observe this request's progress and output data.
            // It is null when the worker config blocks starting.
            return request.id
        }
    }

    override suspend fun doWork(): Result {
        val result = purchaseRestoreUseCase.invoke(
            // 복원 중인 토큰 목록을 작업 진행 상태로 알린다.
            onPurchaseTokens = { itemsString ->
                val list = itemsString.toList()
                externalScope.launch {
                    val data = Data.Builder()
                        .putStringArray("restoring_token", list.toTypedArray())
                        .build()
                    setProgress(data)
                }
            },
        )
        result.exceptionOrNull()?.printStackTrace()
        // Any failure from the use case is printed first, then ends the work with failure and no
        // output data.
        val restoreResult = result.getOrNull()
            ?: return Result.failure()
        val outputData = Data.Builder()
            .putString(KEY_WORK_RESULT, restoreResult.type.resultName)
            .apply {
                // Only FailedAccountMismatch attaches withMessage. For example, a successful
                // restore outputs just "result" with its type name.
                if (restoreResult.type == PurchaseRestoreUseCase.RestoreResult.FailedAccountMismatch) {
                    putString(KEY_WITH_MESSAGE, restoreResult.withMessage)
                }
            }
            .build()
        return Result.success(
            outputData,
        )
    }

    /**
     * Reports the purchase tokens being restored as the work's progress ("restoring_token"), as
     * doWork does for each batch the restore use case hands over.
     */
    internal class RestoreProgressTask(
        private val worker: PurchasedRestoreWorker,
        private val purchaseTokens: List<*>,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Each element of purchaseTokens is cast to String, so a non-String element throws
         * ClassCastException before any progress is set.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            val data = Data.Builder()
                .putStringArray("restoring_token", purchaseTokens.map { it as String }.toTypedArray())
                .build()
            worker.setProgress(data)
        }
    }
}
