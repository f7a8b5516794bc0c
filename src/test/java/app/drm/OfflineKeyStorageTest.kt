package app.drm

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Offline DRM licence keys of downloads, kept in the app's key store as the download migration opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineKeyStorageTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun keysKeepTheirTimingAndOldFormatKeysStillRead() {
        val keySetId = byteArrayOf(1, 2, 3, 4, 5)
        SharedPrefsKeyStorage(context).add("asset-1", OfflineKeyRecord(keySetId, -250L, 9_000L, 1_000L, 77L, 3))

        val back = SharedPrefsKeyStorage(context).get("asset-1")!!
        assertArrayEquals(keySetId, back.keySetId)
        assertEquals(listOf(-250L, 9_000L, 1_000L, 77L), listOf(back.serverToLocalOffsetMs, back.keyValidUntilMs, back.syncLocalTime, back.syncElapsedTime))
        assertEquals(3.toByte(), back.flags)

        // Keys written by older versions are the bare key set id.
        val legacy = ByteArray(16) { it.toByte() }
        SharedPrefsKeyStorage(context).putRaw("asset-0", legacy)
        val old = SharedPrefsKeyStorage(context).get("asset-0")!!
        assertArrayEquals(legacy, old.keySetId)
        assertEquals(-1L, old.keyValidUntilMs)
        assertNull(SharedPrefsKeyStorage(context).get("missing"))
    }

    @Test
    fun deletingReportsWhetherAKeyWasThereAndDrainingEmptiesTheStore() {
        val storage = SharedPrefsKeyStorage(context)
        storage.add("a", OfflineKeyRecord.createWithoutTimingInfo(byteArrayOf(9)))
        storage.add("b", OfflineKeyRecord.createWithoutTimingInfo(byteArrayOf(8)))
        assertTrue(storage.delete("a"))
        assertFalse(storage.delete("a"))
        assertEquals(setOf("b"), storage.deleteAll().keys)
        assertEquals(0, SharedPrefsKeyStorage(context).licenseKeysCount)
    }
}
