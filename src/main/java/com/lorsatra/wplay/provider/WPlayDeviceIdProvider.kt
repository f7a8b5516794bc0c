/*
 * Exposes the stored device ID to other apps through a content provider. onCreate fetches a
 * DeviceRepository through a Hilt early entry point, declines to start on televisions or without a
 * repository, and opens a readable connection to DeviceId2Db. query reopens that connection if it
 * is missing, returns the rows of device_id2 and registers the cursor for change notifications on
 * the requested URI. Insert, update and delete change nothing.
 */
package com.lorsatra.wplay.provider

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent
import androidx.sqlite.db.SupportSQLiteDatabase
import device.DeviceRepository

class WPlayDeviceIdProvider : ContentProvider() {
    private var database: SupportSQLiteDatabase? = null
    private var contentResolver: ContentResolver? = null
    /**
     * The bare table path and any single segment below it both map to code 1, and query treats
     * them alike, ignoring the segment.
     */
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).also {
        it.addURI(authority, "device_id2", 1)
        it.addURI(authority, "device_id2/*", 1)
    }

    /**
     * Content providers are created before Application.onCreate, so the repository is reached
     * through an early entry point.
     */
    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface DeviceRepositoryEntryPoint {
        fun getDeviceRepository(): DeviceRepository
    }

    override fun getType(uri: Uri): String? {
        if (uriMatcher.match(uri) != 1) {
            throw UnsupportedOperationException("Unknown uri: $uri")
        }

        return "DEVICE"
    }

    override fun onCreate(): Boolean {
        val deviceRepository = context?.applicationContext?.let {
            EarlyEntryPoints.get(it, DeviceRepositoryEntryPoint::class.java).getDeviceRepository()
        }

        // The provider stays inactive on TV devices or without a repository.
        if (deviceRepository == null || deviceRepository.isTelevision()) return false

        context?.apply {
            // Qualified with this@ so the provider's field receives the Context's resolver instead
            // of the Context property being assigned to itself.
            this@WPlayDeviceIdProvider.contentResolver = this.contentResolver
            database = DeviceId2Db.getDatabase(this).openHelper.readableDatabase
        }

        return true
    }

    /**
     * Projection, selection, arguments and sort order are ignored; any returned cursor holds every
     * row of device_id2.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return when (uriMatcher.match(uri)) {
            1 -> {
                // Opens the connection lazily, for instance when onCreate returned before reaching
                // it.
                if (null == database) {
                    context?.apply {
                        database = DeviceId2Db.getDatabase(this).openHelper.readableDatabase
                    }
                }

                database?.query("SELECT * FROM device_id2")
            }

            else -> throw UnsupportedOperationException("Unknown uri: $uri")
        }?.also {
            if (null == contentResolver) {
                context?.apply {
                    this@WPlayDeviceIdProvider.contentResolver = this.contentResolver
                }
            }
            // Ties the cursor to this URI so that a change notified on it reaches the cursor's
            // observers.
            it.setNotificationUri(contentResolver, uri)
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    companion object {
        private const val authority = "com.lorsatra.watcha.device"
        const val URI_WATCHA_DEVICE_ID2 = "content://com.lorsatra.watcha.device/device_id2"
    }
}
