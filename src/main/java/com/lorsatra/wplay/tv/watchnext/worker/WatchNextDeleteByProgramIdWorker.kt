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
class WatchNextDeleteByProgramIdWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val watchNextContentRepository: WatchNextContentRepository,
    private val watchNextProgramContractor: WatchNextProgramContractor,
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Deletes one watch-next program by the id given in the input data. The contractor removes the
     * program, then the stored record is dropped. Both calls run inside runCatching, so any
     * failure is discarded and the work still returns success.
     */
    override suspend fun doWork(): Result = coroutineScope {
        Logger.d("Start do work")

        runCatching {
            // A missing key yields 0, which is still passed to both delete calls.
            val programId = inputData.getLong(KEY_PROGRAM_ID, 0L)
            watchNextProgramContractor.delete(programId)
            watchNextContentRepository.deleteByProgramId(programId)
        }

        Logger.d("End do work")
        Result.success()
    }

    companion object {
        const val KEY_PROGRAM_ID = "programId"
    }
}
