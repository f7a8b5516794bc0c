/*
 * Background job that reads a JSON-encoded WatchNextContent from its input data and clears stored
 * entries and programs tied to that content, its season and its sibling seasons. It then adds a
 * fresh program and saves the content under the id it gets back. The delete and save steps swallow
 * their own exceptions, so their failures don't fail the job.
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
import app.network2.GsonHolder
import tr.WatchNextProgramContractor
import vi.WatchNextContent
import vi.WatchNextContentRepository

@HiltWorker
class WatchNextSaveWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val watchNextContentRepository: WatchNextContentRepository,
    private val watchNextProgramContractor: WatchNextProgramContractor,
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        /**
         * Input-data key that callers must fill with the content serialised as JSON.
         */
        const val KEY_WATCH_NEXT_CONTENT = "watchNextContent"
    }

    override suspend fun doWork(): Result = coroutineScope {
        Logger.d("Start do work")

        val jsonContent = inputData.getString(KEY_WATCH_NEXT_CONTENT)
        val content: WatchNextContent = GsonHolder.gson.fromJson(jsonContent, WatchNextContent::class.java)
        // Deletion runs before the add, so old programs for this content or season are removed
        // before the new program is created.
        content.deleteRelatedContent()
        saveWithProgram(content)

        Logger.d("End do work")
        return@coroutineScope Result.success()
    }

    // Removes any stored entries for this content, its sibling seasons and its own season.
    private fun WatchNextContent.deleteRelatedContent() {
        deleteByContentCode(this.contentCode)
        deleteSiblingSeasons(this)
        deleteSeason(this.seasonCode)
    }

    private fun deleteByContentCode(contentCode: String) {
        runCatching {
            // The !! turns a missing record into a failure, so when no entry exists, onSuccess is
            // skipped and nothing is deleted.
            watchNextContentRepository.findByContentCode(contentCode)!!
        }.onSuccess { currentContent ->
            watchNextProgramContractor.delete(currentContent.programId)
            watchNextContentRepository.deleteByProgramId(currentContent.programId)
        }
    }

    private fun deleteSeason(seasonCode: String) {
        runCatching {
            // Programs are deleted for each entry first. Repository rows are deleted only if the
            // whole mapping succeeds, so a throw midway leaves earlier program deletes in place.
            watchNextContentRepository.findAllBySeasonCode(seasonCode)
                .map { content -> watchNextProgramContractor.delete(content.programId); content.seasonCode }
        }.getOrNull()?.forEach(watchNextContentRepository::deleteBySeasonCode)
    }

    private fun deleteSiblingSeasons(content: WatchNextContent) {
        runCatching {
            // Each sibling code is looked up. For example, two siblings with three entries each
            // give six program deletes and six deleteBySeasonCode calls.
            content.siblingSeasonCodes
                .flatMap(watchNextContentRepository::findAllBySeasonCode)
                .map { content -> watchNextProgramContractor.delete(content.programId); content.seasonCode }
        }.getOrNull()?.forEach(watchNextContentRepository::deleteBySeasonCode)
    }

    private fun saveWithProgram(content: WatchNextContent) {
        runCatching {
            watchNextProgramContractor.add(content)
        }.onSuccess {
            // Store the id returned by add before saving. If add throws, the content is not saved
            // at all.
            content.programId = it
            watchNextContentRepository.save(content)
        }
    }
}
