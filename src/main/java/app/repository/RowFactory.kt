/*
 * Builds a new paging source on each call, chosen by a fixed index. All the sources share the
 * owning repository's user-action remote data source.
 */
package app.repository

import app.paging.source.VideoPagingSource
import app.paging.source.WebtoonPagingSource
import app.paging.source.WebtoonWishPagingSource

class RowFactory(
    private val owner: ContentListRepositoryImpl,
    private val index: Int,
): Function0<Any> {
    override fun invoke(): Any {
        // Indexes 0 and 3 give unrated video and webtoon sources, and 1 and 2 give rated webtoon
        // and video sources. Any other index, negative ones included, falls back to the webtoon
        // wish source.
        return when (index) {
            0 -> VideoPagingSource(
                owner.userActionRemoteDataSource,
                isUnrated = true,
            )

            1 -> WebtoonPagingSource(
                owner.userActionRemoteDataSource,
                isUnrated = false,
            )

            2 -> VideoPagingSource(
                owner.userActionRemoteDataSource,
                isUnrated = false,
            )

            3 -> WebtoonPagingSource(
                owner.userActionRemoteDataSource,
                isUnrated = true,
            )

            else -> WebtoonWishPagingSource(owner.userActionRemoteDataSource)
        }
    }
}
