package app.download.data2

import app.content.model.ContentEntity
import app.download.legacy.DownloadInfoEntity
import android.os.Parcel
import app.stream.StreamEntity
import com.lorsatra.wplay.core.dto.action.PendingAction
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.info.DownloadInfo
import com.lorsatra.wplay.core.dto.info.SkippableInterval
import download.module.DownloadModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** Downloads as the app keeps them: the database, DAO and data source that DownloadModule builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadInfoStorageTest {
    private val repository = with(DownloadModule) {
        provideDownloadLocalDataSource(provideDownloadInfoDao(providesDownloadInfoDatabase(RuntimeEnvironment.getApplication())))
    }

    private fun info(downloadId: String) = DownloadInfoEntity(
        downloadId = downloadId, userCode = "u1", licenseExpireTime = Date(1_000L), thumbnail = null,
        content = ContentEntity(id = "m1", type = "movie", contentType = null, seasonId = null, seriesId = null, titles = null,
            subtitle = null, artworks = null, description = null, playability = null),
        title = "title", subtitle = null, stream = StreamEntity.EMPTY, pingPayload = null, startSec = 0, snapUrlPrefix = null,
        nextPlay = null, prevPlay = null, backdrop = null, aspectRatio = null, subtitleDisplays = null, duration = 100,
        endingSeconds = 90, deliberation = null, mappingSource = null, mappingSourceDisplayName = null,
        skippableIntervals = null, hasSiblingEpisodes = false, additionalText = null)

    @Test
    fun progressIsSavedOnThatDownloadOfThatUserOnly() = runBlocking(Dispatchers.IO) {
        repository.insertDownloadInfo(info("d1"))
        repository.insertDownloadInfo(info("d2"))
        repository.updateDownloadContentProgress("d1", "u1", 42)

        assertEquals(42, repository.getDownloadInfo("d1", "u1")!!.startSec)
        assertEquals(0, repository.getDownloadInfo("d2", "u1")!!.startSec)
        assertNull(repository.getDownloadInfo("d1", "u2"))
        assertEquals(listOf("d1", "d2"), repository.getUserDownloadList("u1").map { it.downloadId }.sorted())
    }

    /** A pending offline watch, as a screen saves it in its state, keeps the episode's type and skips. */
    @Test
    fun aPendingOfflineEpisodeKeepsItsDescriptionAndSkipsInSavedState() {
        val episode = DownloadInfo().apply {
            contentTypeResponse = ContentTypeResponse.TV_EPISODES
            tvSeasonDisplayNumber = "S1"; tvEpisodeDisplayNumber = "E3"; tvEpisodeTitle = "Pilot"
            skippableIntervals = listOf(SkippableInterval(5, 80, "Skip intro", "opening"))
            downloadId = "d1"
        }
        val parcel = Parcel.obtain()
        parcel.writeParcelable(PendingAction.WatchOffline("e1", episode), 0)
        parcel.setDataPosition(0)
        val restored = parcel.readParcelable<PendingAction.WatchOffline>(javaClass.classLoader)!!.downloadInfo!!
        parcel.recycle()

        assertEquals("S1  E3  Pilot", restored.tvPlayerDescription)
        assertEquals(episode.skippableIntervals, restored.skippableIntervals)
        assertEquals("d1", restored.downloadId)
    }
}
