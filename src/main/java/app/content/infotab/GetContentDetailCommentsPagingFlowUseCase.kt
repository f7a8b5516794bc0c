/*
 * Turns the repository's paged user comments for one content code and audience type into a flow of
 * paged comment cells, mapping each item as its page is emitted.
 */
package app.content.infotab

import androidx.paging.PagingData
import androidx.paging.map
import app.detail.actions.CellItem
import app.rating5.AudienceType
import app.content.api.ContentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetContentDetailCommentsPagingFlowUseCase(
    private val contentRepository: ContentRepository
) {
    operator fun invoke(contentCode: String, commentType: AudienceType): Flow<PagingData<CellItem.Comment>> {
        val contentUserComments = contentRepository.getContentUserComments(contentCode, commentType)
        return contentUserComments.map { pagingData ->
            pagingData.map {
                // A null comment becomes an empty string and a null wish becomes false, so the
                // cell always gets non-null text and flag.
                CellItem.Comment(
                    it.userModel.id,
                    it.userModel.photo.properLargeImage,
                    it.userModel.name,
                    it.rating,
                    it.comment?.text ?: "",
                    it.wish ?: false
                )
            }
        }
    }
}
