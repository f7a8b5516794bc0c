package onboarding

import androidx.paging.PagingData
import app.rating2.ContentRatingItem
import kotlinx.coroutines.CoroutineScope

/**
 * Hands one page stream to the fragment's rating adapter; submitData suspends, so this runs as the
 * block of a lifecycle coroutine.
 */
class HeaderImageMapper(
    private val fragment: TutorialVideoFragment,
    private val pagingData: PagingData<*>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.submitData(pagingData as PagingData<ContentRatingItem>)
    }
}
