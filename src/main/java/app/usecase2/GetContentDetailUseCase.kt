/*
 * Fetches a content's detail from the repository, passing the optional promotion and search ids
 * through unchanged; there is no runCatching, so repository exceptions reach the caller.
 */
package app.usecase2

import com.lorsatra.domain.content.entity.detail.ContentDetail
import app.content.api.ContentRepository

class GetContentDetailUseCase(
    private val contentRepository: ContentRepository,
) {
    suspend operator fun invoke(
        contentCode: String,
        promotionId: String? = null,
        searchId: String? = null,
    ): ContentDetail {
        return contentRepository.getContentDetail(contentCode, promotionId, searchId)
    }
}
