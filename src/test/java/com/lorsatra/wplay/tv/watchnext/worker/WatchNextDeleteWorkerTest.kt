package com.lorsatra.wplay.tv.watchnext.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tr.WatchNextProgramContractor
import vi.WatchNextContent
import vi.WatchNextContentRepository
import java.util.UUID
import java.util.concurrent.Executors

/** The TV "watch next" row: the worker that removes the stored content (and its program) of one content code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WatchNextDeleteWorkerTest {
    private val context = RuntimeEnvironment.getApplication()

    // Room refuses queries on the main thread; WorkManager runs workers off it too.
    private fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().run {
        try { submit(block).get() } finally { shutdown() }
    }

    private fun content(code: String, programId: Long) = WatchNextContent(
        "title $code", code, "EPISODE", 120L, 1500L, "https://localhost/still.jpg", "S1", "Season 1", 1, "1",
        "Episode", 2, "2", 1_000L, programId,
    )

    private fun runWorker(repository: WatchNextContentRepository, contentCode: String): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putString(WatchNextDeleteByContentCodeWorker.KEY_CONTENT_CODE, contentCode).build(),
            emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Unconfined,
            WorkManagerTaskExecutor(executor), object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null },
            ProgressUpdater { _, _, _ -> Futures.immediateFuture(null) },
            ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) },
        )
        val worker = WatchNextDeleteByContentCodeWorker(context, params, repository, WatchNextProgramContractor(context))
        return try { onWorker { runBlocking { worker.doWork() } } } finally { executor.shutdown() }
    }

    @Test
    fun anUnknownCodeDeletesNothingAndAKnownCodeDeletesOnlyItsContent() {
        val repository = WatchNextContentRepository(context)
        onWorker { repository.save(content("C1", 7L)); repository.save(content("C2", 8L)) }

        assertEquals(ListenableWorker.Result.success(), runWorker(repository, "NOPE"))
        assertEquals(2, onWorker { repository.findAll() }.size)

        assertEquals(ListenableWorker.Result.success(), runWorker(repository, "C1"))
        assertNull(onWorker { repository.findByContentCode("C1") })
        assertNotNull(onWorker { repository.findByContentCode("C2") })
    }
}
