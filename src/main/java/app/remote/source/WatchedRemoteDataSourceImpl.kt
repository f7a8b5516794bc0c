/*
 * Loads and deletes watched entries through ContentApi, and both methods report failure as a
 * Result instead of throwing.
 */
package app.remote.source

import app.mapper.toDto
import com.lorsatra.remote.model.cell.Cell
import com.lorsatra.wplay.core.dto.aiocontent.NextPageToken
import remote.service.ContentApi

class WatchedRemoteDataSourceImpl(private val appService: ContentApi) : WatchedRemoteApi {
    override suspend fun getWatchedData(params: Map<String, String>, domain: String): Result<Pair<NextPageToken?, List<Cell>>> {
        return appService.getWatched(domain, params).mapCatching { response ->
            val result = response.result
            val token = result?.next?.let { it.toDto() }
            // mapCatching turns this exception into a failed Result, so a missing item list fails
            // the whole call while a missing next token only becomes null.
            val items = result?.items ?: throw IllegalStateException("Data is empty")

            token to items
        }
    }

    override suspend fun deleteWatched(contents: List<String>): Result<Unit> {
        return appService.deleteWatched(contents.joinToString(","))
    }
}
