package app.download4

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Downloads: ids, files on disk, notification ids and the size text of the download screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadStorageTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun downloadIdsSplitBackAndRemovalTakesOnlyThatDownload() {
        assertEquals("m1" to "trailer", DownloadStorage.getContentCodeAndMappingSource(DownloadStorage.getDownloadId("m1", "trailer")))
        assertEquals("m1" to null, DownloadStorage.getContentCodeAndMappingSource(DownloadStorage.getDownloadId("m1", null)))

        val kept = File(DownloadStorage.getDownloadFilePath(context, "m2", "a.mp4")).apply { parentFile!!.mkdirs(); writeText("x") }
        val gone = File(DownloadStorage.getDownloadFilePath(context, "m1_trailer", "seg/1.m4s")).apply { parentFile!!.mkdirs(); writeText("x") }
        DownloadStorage.removeFilesWithDownloadId(context, "m1_trailer")
        assertFalse(gone.exists())
        assertTrue(kept.exists())

        // Legacy downloads are nested user/content[/source]; an empty source adds no folder.
        val legacy = DownloadStorage.getLegacyDownloadInfo(context, "u1", "m3", "")
        assertEquals(File(DownloadStorage.getDefaultDownloadDirectory(context), "u1/m3/download.info"), legacy)
    }

    @Test
    fun eachDownloadKeepsOneNotificationIdAndIdsWrapAfterAHundred() {
        val first = DownloadNotifications.getNotificationId(context, "d0")
        assertEquals(DownloadNotifications.DOWNLOAD_NOTIFICATION_ID_BASE + 1, first)
        assertEquals(first, DownloadNotifications.getNotificationId(context, "d0"))
        val ids = (1..99).map { DownloadNotifications.getNotificationId(context, "d$it") }
        assertEquals(DownloadNotifications.DOWNLOAD_NOTIFICATION_ID_BASE + 100, ids.last())
        assertEquals(first, DownloadNotifications.getNotificationId(context, "d100"))
        assertEquals(first + 1, DownloadNotifications.getNotificationId(context, "d101"))
    }

    @Test
    fun sizesReadInPowersOf1024() {
        assertEquals("0 B", DownloadStorage.readableFileSize(0))
        assertEquals("1,023 B", DownloadStorage.readableFileSize(1023))
        assertEquals("1.5 kB", DownloadStorage.readableFileSize(1536))
        assertEquals("2 GB", DownloadStorage.readableFileSize(2L * 1024 * 1024 * 1024))
    }
}
