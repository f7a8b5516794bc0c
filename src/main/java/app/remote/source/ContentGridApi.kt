package app.remote.source

import app.paging2.PagingResponse
import com.lorsatra.remote.model.BaseGridResponse

/**
 * Kotlin form of ContentGridApi (the decompiled Java form, getContent_0E7RQCE, waits in pending):
 * queries become request parameters.
 */
interface ContentGridApi {
    suspend fun getContent(path: String, queries: Map<String, String>): Result<BaseGridResponse<PagingResponse>>
}
