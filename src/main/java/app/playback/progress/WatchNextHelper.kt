/*
 * Reads, deletes and inserts or updates programs in the Android TV Watch Next row through the TV
 * provider. Queries turn each cursor row into a `WatchNextProgram` using its standard projection.
 * Single-item lookup matches a query id against either the internal provider id or the UTF-8 text
 * of the internal provider data blob. Bulk removals send one delete per program in a single
 * `applyBatch` and log every result that did not remove exactly one row. `upsertWatchNextProgram`
 * chooses between publishing and updating by comparing content ids.
 */
package app.playback.progress

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ContentProviderOperation
import android.content.Context
import android.content.OperationApplicationException
import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import app.network3.Logger2
import androidx.tvprovider.media.tv.PreviewChannelHelper
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.WatchNextProgram
import kotlin.text.Charsets

@TargetApi(26)
object WatchNextHelper {
    const val INTENT_URI_PREFIX = "watcha://watch/"

    @SuppressLint("RestrictedApi")
    fun clearWatchNextContents(context: Context) {
        val watchNextPrograms = getWatchNextPrograms(context)
        // Presized to one delete operation per program found.
        val operations = ArrayList<ContentProviderOperation>(
            watchNextPrograms.size
        )
        watchNextPrograms.forEach {
            val uri: Uri = TvContractCompat.buildWatchNextProgramUri(it.id)
            operations.add(ContentProviderOperation.newDelete(uri).build())
        }
        // `applyBatch` exceptions are not caught here and propagate to the caller.
        context.contentResolver.applyBatch("android.media.tv", operations).forEach {
            // Each operation deletes one program URI, so any count other than exactly one is
            // logged as a failure.
            if (it.count == null || it.count != 1) {
                Logger2.e("Content failed to be removed from Watch Next: ${it.uri}")
            }
        }
    }

    @SuppressLint("RestrictedApi")
    internal fun findFirstWatchNextProgram(context: Context, predicate: (Cursor) -> Boolean): WatchNextProgram? {
        // A null cursor makes the lookup return null instead of throwing.
        val cursor = context.contentResolver.query(
            TvContractCompat.WatchNextPrograms.CONTENT_URI,
            WatchNextProgram.PROJECTION,
            null,
            null,
            null
        ) ?: return null
        // `use` closes the cursor on every path, including the early `return@use` that yields the
        // first matching row.
        return cursor.use { c ->
            if (c.moveToFirst()) {
                do {
                    if (predicate(c)) {
                        return@use WatchNextProgram.fromCursor(c)
                    }
                } while (c.moveToNext())
            }
            null
        }
    }

    @SuppressLint("RestrictedApi")
    internal fun getWatchNextPrograms(context: Context): List<WatchNextProgram> {
        val watchNextPrograms = ArrayList<WatchNextProgram>()
        val projection = WatchNextProgram.PROJECTION
        // A null cursor is skipped, so the method returns an empty list.
        context.contentResolver.query(TvContractCompat.WatchNextPrograms.CONTENT_URI, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    val watchNextProgram = WatchNextProgram.fromCursor(cursor)
                    watchNextPrograms.add(watchNextProgram)
                } while (cursor.moveToNext())
            }
        }
        return watchNextPrograms
    }

    @SuppressLint("Range")
    internal fun getWatchNextWatchNextProgramByQueryId(
        context: Context,
        queryId: String
    ): WatchNextProgram? {
        // A row matches when either its internal provider id or its decoded provider data equals
        // `queryId`.
        return findFirstWatchNextProgram(context) { cursor: Cursor ->
            cursor.getString(
                cursor.getColumnIndex("internal_provider_id")
            ) == queryId || getWatchNextProgramFromRawColumnData(
                cursor,
                cursor.getColumnIndex("internal_provider_data")
            ) == queryId
        }
    }

    internal fun getWatchNextProgramFromRawColumnData(
        cursor: Cursor,
        columnIndex: Int
    ): String {
        // A null blob raises `NullPointerException` when decoded; it is caught and turned into an
        // empty string, so rows without data don't abort the scan.
        return try {
            cursor.getBlob(columnIndex).toString(Charsets.UTF_8)
        } catch (e: NullPointerException) {
            ""
        }
    }

    @SuppressLint("RestrictedApi")
    @TargetApi(26)
    fun removeContentFromWatchNext(context: Context, queryId: String) {
        // Only the first matching program is deleted; later duplicates stay in the row.
        val watchNextProgram = getWatchNextWatchNextProgramByQueryId(context, queryId)
        if (watchNextProgram != null) {
            val uri: Uri = TvContractCompat.buildWatchNextProgramUri(watchNextProgram.id)
            val deleteCount = context.contentResolver.delete(uri, null, null)
            // Deleting by a single program URI should affect exactly one row; any other count is
            // logged as an error.
            if (deleteCount == 1) {
                Logger2.i("Content successfully removed from Watch Next : ${watchNextProgram.title}")
            } else {
                Logger2.e("Content failed to be removed from Watch Next, delete count $deleteCount")
            }
        } else {
            Logger2.e("Unable to delete. No program found with queryId $queryId")
        }
    }

    // for multiple contents
    @SuppressLint("RestrictedApi")
    @TargetApi(26)
    @Throws(
        OperationApplicationException::class,
        RemoteException::class
    )
    fun removeContentsFromWatchNext(
        context: Context,
        vararg queryIds: String
    ) {
        val watchNextPrograms = getWatchNextPrograms(context).filter {
            queryIds.contains(it.internalProviderId)
        }
        val operations = ArrayList<ContentProviderOperation>(
            watchNextPrograms.size
        )
        watchNextPrograms.forEach {
            val uri = TvContractCompat.buildWatchNextProgramUri(it.id)
            operations.add(ContentProviderOperation.newDelete(uri).build())
        }
        context.contentResolver.applyBatch(
            "android.media.tv",
            operations
        ).forEach {
            if (it.count == null || it.count != 1) {
                Logger2.e("Content failed to be removed from Watch Next: ${it.uri}")
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @TargetApi(26)
    internal fun upsertWatchNextProgram(
        context: Context,
        existingProgram: WatchNextProgram?,
        newProgram: WatchNextProgram
    ) {
        try {
            // A missing program or one with a different content id is published as new. Otherwise
            // the existing program's id is updated in place.
            if (existingProgram == null || existingProgram.contentId != newProgram.contentId) {
                PreviewChannelHelper(context).publishWatchNextProgram(newProgram)
                Logger2.d("Added New program to Watch Next row: episode ${newProgram.episodeTitle} from ${newProgram.title}")
            } else {
                Logger2.d(
                    "Updating Watch Next program: episode ${newProgram.episodeTitle} " +
                            "from ${newProgram.title} lastPlaybackPosition ${newProgram.lastPlaybackPositionMillis}"
                )
                PreviewChannelHelper(context).updateWatchNextProgram(
                    newProgram,
                    existingProgram.id
                )
            }
        } catch (e: Throwable) {
            // Every `Throwable`, including errors, is logged and swallowed, so callers never learn
            // whether the provider write failed.
            Logger2.logException(e)
        }
    }
}
