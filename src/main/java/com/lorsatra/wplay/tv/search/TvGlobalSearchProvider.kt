/*
 * Answers system global-search queries on TV devices. The provider loads only when TvDetector
 * reports a television. Each query whose path starts with search runs SearchUseCase on the first
 * selection argument, and SearchResultCursorFactory turns the result into the returned cursor.
 * Insert, update and delete all throw.
 */
package com.lorsatra.wplay.tv.search

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.lorsatra.wplay.WPlayApplication
import tv.device.TvDetector
import app.tvsearch.di.SearchResultCursorFactory
import app.tvsearch.di.SearchUseCase
import app.tvsearch.di.SearchUseCaseFactory

class TvGlobalSearchProvider : ContentProvider() {

    /**
     * Both are lazy, so they are built on the first query, after the provider has been attached to
     * a context.
     */
    private val searchUseCase: SearchUseCase by lazy { SearchUseCaseFactory.createSearchContentForGlobalSearchUseCase(context) }
    private val cursorFactory: SearchResultCursorFactory by lazy { SearchResultCursorFactory(requireContext()) }

    override fun onCreate(): Boolean = TvDetector.isTelevision(WPlayApplication.context)

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // A URI with path /search/foo is answered; one with an empty path or any other first
        // segment throws.
        return if (uri.pathSegments.firstOrNull() == "search") {
            // With no selection arguments, the search runs with an empty query.
            val query = selectionArgs?.firstOrNull() ?: ""
            val contents = searchUseCase.invoke(query)
            cursorFactory(contents)
        } else {
            throw IllegalArgumentException("Invalid URI: $uri")
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("Requested operation not supported")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = throw UnsupportedOperationException("Requested operation not supported")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException("Requested operation not supported")
    }

    override fun getType(uri: Uri): String? = null
}
