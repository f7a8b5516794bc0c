/*
 * Deletes the single watch-next program tied to the content code given in the input data. It
 * removes the program through the contractor and then deletes its stored record. A failure while
 * reading the input or looking up the record is swallowed, and the result is success unless a
 * delete call throws.
 */
package com.lorsatra.wplay.tv.watchnext.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import logging.Logger
import tr.WatchNextProgramContractor
import vi.WatchNextContentRepository

@HiltWorker
class WatchNextDeleteByContentCodeWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val watchNextContentRepository: WatchNextContentRepository,
    private val watchNextProgramContractor: WatchNextProgramContractor,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result = coroutineScope {
        Logger.d("Start do work")

        runCatching {
            val contentCode = inputData.getString(KEY_CONTENT_CODE).orEmpty()
            // A missing record makes !! throw, and runCatching turns that into null, so the let
            // block is skipped. A missing key gives an empty code.
            watchNextContentRepository.findByContentCode(contentCode)!!
        }.getOrNull()?.let { value ->
            watchNextProgramContractor.delete(value.programId)
            watchNextContentRepository.deleteByProgramId(value.programId)
        }

        Logger.d("End do work")
        Result.success()
    }

    companion object {
        const val KEY_CONTENT_CODE = "contentCode"
    }
}
