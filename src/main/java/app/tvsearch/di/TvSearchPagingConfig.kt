/*
 * Mutable paging state for TV search. updateQuery resets to page 1 with hasNext true, and
 * increasePage advances the page without checking hasNext.
 */
package app.tvsearch.di

data class TvSearchPagingConfig(
    val pageSize: Int = 8,
    var currentPage: Int = 1,
    var searchedQuery: String = "",
    var hasNext: Boolean = true,
) {
    fun updateQuery(newQuery: String) {
        searchedQuery = newQuery
        currentPage = 1
        hasNext = true // 쿼리가 바뀌면 hasNext 초기화
    }

    fun isAlreadySearched(newQuery: String): Boolean = searchedQuery == newQuery

    fun increasePage() {
        currentPage++
    }
}
