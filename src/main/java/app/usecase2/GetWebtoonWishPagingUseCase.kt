/*
 * Passes through the repository's paged stream of wished webtoon cells, which use their own cell
 * type, unchanged and without error wrapping.
 */
package app.usecase2

import androidx.paging.PagingData
import app.rating5.WebtoonWishCell
import app.content.api.ContentListRepository
import kotlinx.coroutines.flow.Flow

class GetWebtoonWishPagingUseCase(private val userActionContentListRepository: ContentListRepository) {
    operator fun invoke(): Flow<PagingData<WebtoonWishCell>> =
        userActionContentListRepository.getWebtoonWishPagingData()
}
