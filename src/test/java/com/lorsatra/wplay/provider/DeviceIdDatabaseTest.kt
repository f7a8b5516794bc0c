package com.lorsatra.wplay.provider

import android.net.Uri
import app.device.DeviceId2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** The device id database that the device id provider shares with other apps (Room DAO, and the query other apps make of the provider). */
@RunWith(RobolectricTestRunner::class)
class DeviceIdDatabaseTest {
    // Room refuses queries on the main thread, so the app reaches the DAO from a worker thread.
    private fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().run {
        try { submit(block).get() } finally { shutdown() }
    }

    @Test
    fun theStoredIdIsReadByTheDaoAndByTheProvidersQuery() {
        val dao = DeviceId2Db.getDatabase(RuntimeEnvironment.getApplication()).deviceId2Dao()
        assertNull(onWorker { dao.getDeviceId2() })
        onWorker { dao.insert(DeviceId2("id-1")); dao.insert(DeviceId2("id-1")) }
        assertEquals(DeviceId2("id-1"), onWorker { dao.getDeviceId2() })

        // As another app asks for it: the provider's uri, resolved through the manifest's authority.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val ids = resolver.query(Uri.parse(WPlayDeviceIdProvider.URI_WATCHA_DEVICE_ID2), null, null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("deviceId")) else null }.toList()
        }
        assertEquals(listOf("id-1"), ids)
    }
}
