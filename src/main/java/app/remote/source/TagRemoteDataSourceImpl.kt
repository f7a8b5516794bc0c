/*
 * Fetches a tag page for a domain and query parameters on the IO dispatcher, then keeps only the
 * response's result.
 */
package app.remote.source

import remote.service.ContentApi as AppService
import com.lorsatra.remote.model.TagResultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TagRemoteDataSourceImpl(private val appService: AppService) : TagPageApi {
    override suspend fun getTagPage(domain: String, params: Map<String, String>): Result<TagResultResponse> {
        return withContext(Dispatchers.IO) {
            // mapCatching turns an exception thrown while reading result into a failed Result.
            appService.getTagPage(domain, params).mapCatching { it.result }
        }
    }
}
