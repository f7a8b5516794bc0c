/*
 * Passes through the repository's paged stream of rated video cells unchanged, with no error
 * wrapping, so callers collect the flow directly.
 */
package app.usecase2

import androidx.paging.PagingData
import app.rating5.ContentRatingCell
import app.content.api.ContentListRepository
import kotlinx.coroutines.flow.Flow

class GetVideoRatingPagingUseCase(private val userActionContentListRepository: ContentListRepository) {
    operator fun invoke(): Flow<PagingData<ContentRatingCell>> =
        userActionContentListRepository.getVideoRatingPagingData()
}
