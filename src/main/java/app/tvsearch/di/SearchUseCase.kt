/*
 * Queries the repository for page 1 with size 10 and the "limited" option, returning an empty list
 * when results is null.
 */
package app.tvsearch.di

import app.repository.SearchContentRepository
import com.lorsatra.remote.content.SearchContent

class SearchUseCase(
    private val searchContentRepository: SearchContentRepository,
) {
    companion object
    operator fun invoke(query: String): List<SearchContent> =
        searchContentRepository.query(query, 1, 10, "limited").results ?: listOf()
}
