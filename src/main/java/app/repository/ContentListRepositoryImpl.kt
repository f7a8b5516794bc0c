/*
 * Builds paged streams of a user's videos and webtoons, split by the isUnrated flag, plus a stream
 * of wished webtoons, all loaded through one UserActionApi. Each method creates a Pager whose
 * factory lambda makes a new paging source. It then maps every loaded item with a toDto extension
 * into the cell type callers receive. All five streams share one page size.
 */
package app.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.content.api.ContentListRepository
import app.mapper.toDto
import app.mapper2.toDto
import app.paging.source.VideoPagingSource
import app.paging.source.WebtoonPagingSource
import app.paging.source.WebtoonWishPagingSource
import app.remote.api.UserActionApi
import app.rating5.ContentRatingCell
import app.rating5.WebtoonWishCell
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ContentListRepositoryImpl(
    internal val userActionRemoteDataSource: UserActionApi,
) : ContentListRepository {
    /**
     * The factory lambda runs again each time the pager needs a new source, such as after a
     * refresh or invalidation, because an invalidated PagingSource cannot be reused. The item
     * mapping is applied to every page as it arrives.
     */
    override fun getVideoUnratedPagingData(): Flow<PagingData<ContentRatingCell>> =
        Pager(
            config = PagingConfig(PAGE_SIZE),
            pagingSourceFactory = {
                VideoPagingSource(
                    userActionRemoteDataSource,
                    isUnrated = true,
                )
            },
        ).flow.map { pagingData ->
            pagingData.map { responseItem ->
                responseItem.toDto()
            }
        }

    /**
     * This matches getVideoUnratedPagingData except that it passes isUnrated = false.
     */
    override fun getVideoRatingPagingData(): Flow<PagingData<ContentRatingCell>> =
        Pager(
            config = PagingConfig(PAGE_SIZE),
            pagingSourceFactory = {
                VideoPagingSource(
                    userActionRemoteDataSource,
                    isUnrated = false,
                )
            },
        ).flow.map { pagingData ->
            pagingData.map { responseItem ->
                responseItem.toDto()
            }
        }

    /**
     * This is the webtoon counterpart of the video streams, and isUnrated = true is its only
     * difference from getWebtoonRatingPagingData.
     */
    override fun getWebtoonUnratedPagingData(): Flow<PagingData<ContentRatingCell>> =
        Pager(
            config = PagingConfig(PAGE_SIZE),
            pagingSourceFactory = {
                WebtoonPagingSource(
                    userActionRemoteDataSource,
                    isUnrated = true,
                )
            },
        ).flow.map { pagingData ->
            pagingData.map { responseItem ->
                responseItem.toDto()
            }
        }

    override fun getWebtoonRatingPagingData(): Flow<PagingData<ContentRatingCell>> =
        Pager(
            config = PagingConfig(PAGE_SIZE),
            pagingSourceFactory = {
                WebtoonPagingSource(
                    userActionRemoteDataSource,
                    isUnrated = false,
                )
            },
        ).flow.map { pagingData ->
            pagingData.map { responseItem ->
                responseItem.toDto()
            }
        }

    /**
     * The wish source takes no flag, and the item's type selects the toDto overload that yields
     * WebtoonWishCell.
     */
    override fun getWebtoonWishPagingData(): Flow<PagingData<WebtoonWishCell>> =
        Pager(
            config = PagingConfig(PAGE_SIZE),
            pagingSourceFactory = {
                WebtoonWishPagingSource(
                    userActionRemoteDataSource,
                )
            },
        ).flow.map { pagingData ->
            pagingData.map { responseItem ->
                responseItem.toDto()
            }
        }

    companion object {
        /**
         * PagingConfig is given only a page size, so the initial load defaults to three pages,
         * which is 60 items here.
         */
        private const val PAGE_SIZE = 20
    }
}
