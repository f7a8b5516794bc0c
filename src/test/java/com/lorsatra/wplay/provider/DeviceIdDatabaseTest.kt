package com.lorsatra.wplay.provider

import android.net.Uri
import app.device.DeviceId2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** The device id database that the device id provider shares with other apps (Room DAO and the provider's query). */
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

        val provider = Robolectric.buildContentProvider(WPlayDeviceIdProvider::class.java).create().get()
        val ids = provider.query(Uri.parse("content://com.lorsatra.wplay.device/device_id2"), null, null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("deviceId")) else null }.toList()
        }
        assertEquals(listOf("id-1"), ids)
    }
}
