package usecase

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** The For You page's browse cells, paged. */
interface GetForYouBrowseCellUseCase {
    operator fun invoke(): Flow<PagingData<Any>>
}
