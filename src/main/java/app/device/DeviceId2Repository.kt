/*
 * Reads the stored device identifier once, at construction, and writes new ones, logging SQLite
 * failures instead of throwing; a failed read leaves deviceId2 null.
 */
package app.device

import android.database.sqlite.SQLiteException
import app.network3.Logger2

class DeviceId2Repository(private val deviceId2Dao: DeviceStore) {
    val deviceId2 = try {
        deviceId2Dao.getDeviceId2()
    } catch (e: SQLiteException) {
        Logger2.logException(e)
        null
    }

    fun insert(deviceId2: DeviceId2) {
        try {
            deviceId2Dao.insert(deviceId2)
        } catch (e: SQLiteException) {
            Logger2.logException(e)
        }
    }
}
