/*
 * Turns the repository's paged credits for one content code into a flow of paged credit cells.
 */
package app.content.infotab

import androidx.paging.PagingData
import androidx.paging.map
import app.detail.actions.CellItem
import app.content.api.ContentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetContentDetailCreditsPagingFlowUseCase(
    private val contentRepository: ContentRepository
) {
    operator fun invoke(contentCode: String): Flow<PagingData<CellItem.Credit>> {
        val contentCredits = contentRepository.getContentCredits(contentCode)
        return contentCredits.map { pagingData ->
            pagingData.map {
                // The fields are copied across in order (id, thumbnail, name, job, job name) with
                // no defaults or reformatting.
                CellItem.Credit(it.id, it.thumbnail, it.name, it.job, it.jobName)
            }
        }
    }
}
