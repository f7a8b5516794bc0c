package app.remote.source

import com.lorsatra.remote.model.cell.Cell
import com.lorsatra.wplay.core.dto.aiocontent.NextPageToken

/**
 * Kotlin form of WatchedRemoteApi (the decompiled Java form waits in pending): the page of watched
 * contents, with the next page token or null at the end, and deleting some of them.
 */
interface WatchedRemoteApi {
    suspend fun deleteWatched(contents: List<String>): Result<Unit>

    suspend fun getWatchedData(params: Map<String, String>, domain: String): Result<Pair<NextPageToken?, List<Cell>>>
}
