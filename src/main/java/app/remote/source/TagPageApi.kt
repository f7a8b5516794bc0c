package app.remote.source

import com.lorsatra.remote.model.TagResultResponse

/**
 * Kotlin form of TagPageApi (the decompiled Java form waits in pending): one tag page of a domain
 * for the given query parameters.
 */
interface TagPageApi {
    suspend fun getTagPage(domain: String, params: Map<String, String>): Result<TagResultResponse>
}
