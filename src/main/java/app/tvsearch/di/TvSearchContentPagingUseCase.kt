/*
 * Fetches one page of search results for a TvSearchPagingConfig, wraps the outcome in Result, and
 * updates the config's hasNext from the response metadata.
 */
package app.tvsearch.di

import app.repository.SearchContentRepository
import com.lorsatra.remote.model.search.SearchResultData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TvSearchContentPagingUseCase(
    private val searchContentRepository: SearchContentRepository,
) {
    /**
     * [TvSearchPagingConfig]의 다음 페이지에 있는 컨텐츠를 가져옵니다.
     *
     * 다음 페이지가 없으면 [Result.failure]를 반환합니다. `hasNext`가 필요하면 먼저 체크하세요.
     */
    suspend operator fun invoke(config: TvSearchPagingConfig): Result<SearchResultData> {
        return if (!config.hasNext) {
            Result.failure(IllegalArgumentException())
        } else {
            try {
                val result = withContext(Dispatchers.IO) {
                    searchContentRepository
                        .query(config.searchedQuery, config.currentPage, config.pageSize, "")
                        .also { config.hasNext = it.meta?.hasNext ?: false }
                }
                Result.success(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }
}
