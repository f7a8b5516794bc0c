/*
 * Removes every recorded watch-next program. It reads all stored entries, and for each program id
 * it deletes the program through the contractor and then drops the local record. It returns
 * success once the loop ends, and an exception from either call is not caught here.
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
class WatchNextClearWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val watchNextContentRepository: WatchNextContentRepository,
    private val watchNextProgramContractor: WatchNextProgramContractor,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result = coroutineScope {
        Logger.d("Start do work")

        val programIds = watchNextContentRepository.findAll().map { it.programId }
        // The stored record is deleted only after the contractor call returns, so a failure there
        // leaves that record in the repository.
        programIds.forEach { programId ->
            watchNextProgramContractor.delete(programId)
            watchNextContentRepository.deleteByProgramId(programId)
        }

        Logger.d("End do work")
        Result.success()
    }
}
