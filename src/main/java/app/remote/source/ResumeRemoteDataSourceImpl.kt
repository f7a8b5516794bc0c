/*
 * Adapts ContentApi resume calls to ResumeRemoteApi by joining ids for deletion and turning a
 * paged response into an optional next-page token plus its cells.
 */
package app.remote.source

import app.mapper.toDto
import app.paging2.TokenPagingResponse
import com.lorsatra.remote.model.cell.Cell
import com.lorsatra.wplay.core.dto.aiocontent.NextPageToken
import remote.service.ContentApi

class ResumeRemoteDataSourceImpl(
	private val appService: ContentApi,
) : ResumeRemoteApi {
	override suspend fun deleteResume(contents: List<String>): Result<Unit> {
		// Sends all ids as one comma-separated value, e.g. ["a","b"] becomes "a,b".
		val contentIds = contents.joinToString(",")
		return appService.deleteResume(contentIds)
	}

	override suspend fun getResumeData(
		params: Map<String, String>,
		domain: String
	): Result<Pair<NextPageToken?, List<Cell>>> {
		return appService.getResume(domain, params)
			.mapCatching { response ->
				val result = response.result
				// A null next gives a null token, meaning no further page, rather than a failure.
				val next = (result?.next as TokenPagingResponse?)?.run { this.toDto() }
				// Throwing inside mapCatching turns a missing result or missing items into a
				// failed Result instead of an exception escaping to the caller.
				next.to(result?.items ?: throw IllegalStateException("Data is empty"))
			}
	}
}
