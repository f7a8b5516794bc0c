/*
 * Uses a content provider only as a startup hook. The platform creates providers before the
 * Application's onCreate, so onCreate here logs a message and fills Settings.property with
 * host-app values early. Every data operation throws UnsupportedOperationException.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class DataBehaviorStartUp : ContentProvider() {

    private var sourceName = "DataBehaviorStartUp"

    override fun onCreate(): Boolean {
        // Any exception from logging or from loading properties is swallowed, so onCreate still
        // returns true.
        runCatching {
            Settings.pixel.info(source = sourceName, message = StartUpLogMessage)
            (context as? Application)?.let {
                Settings.retrieveProperties(it)
            }

        }
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        throw UnsupportedOperationException()
    }

    override fun getType(uri: Uri): String? {
        throw UnsupportedOperationException()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException()
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException()
    }
}
