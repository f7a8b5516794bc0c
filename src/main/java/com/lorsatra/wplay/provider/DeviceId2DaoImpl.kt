/*
 * Stores and reads device IDs in the device_id2 table through Room, implementing DeviceStore. The
 * constructor builds an insertion adapter whose statement binds the entity's deviceId as its only
 * parameter; insert runs it inside a transaction, and getDeviceId2 runs a plain SELECT and maps at
 * most one row back to a DeviceId2.
 */
package com.lorsatra.wplay.provider

import android.database.Cursor
import app.device.DeviceId2
import app.device.DeviceStore
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class DeviceId2DaoImpl(
    __db: RoomDatabase,
) : DeviceStore {
    private val __db: RoomDatabase

    private val __insertAdapterOfDeviceId2: EntityInsertionAdapter<DeviceId2>

    init {
        this.__db = __db
        // Because deviceId is the primary key, inserting an ID already stored replaces that row; a
        // different ID adds another row.
        this.__insertAdapterOfDeviceId2 = object : EntityInsertionAdapter<DeviceId2>(__db) {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `device_id2` (`deviceId`) VALUES (?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: DeviceId2) {
                statement.bindString(1, entity.deviceId)
            }
        }
    }

    public override fun getDeviceId2(): DeviceId2? {
        val _sql: String = "SELECT * FROM device_id2"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_cursor, "deviceId")
            val _result: DeviceId2?
            if (_cursor.moveToFirst()) {
                val _tmpDeviceId: String
                _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId)
                _result = DeviceId2(_tmpDeviceId)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    public override fun insert(deviceId2: DeviceId2) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertAdapterOfDeviceId2.insert(deviceId2)
            // Without this call endTransaction rolls the insert back, so an exception from the
            // adapter leaves the table unchanged.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
