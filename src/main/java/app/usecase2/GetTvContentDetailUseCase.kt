/*
 * Delegates TV content detail loading to the general content detail use case, passing the content
 * code and the optional promotion and search IDs unchanged.
 */
package app.usecase2

import com.lorsatra.domain.content.entity.detail.ContentDetail

class GetTvContentDetailUseCase(
    private val getContentDetailUseCase: GetContentDetailUseCase
) {
    /**
     * TV 콘텐츠 상세정보를 가져오는 use case
     */
    suspend operator fun invoke(
        contentCode: String,
        promotionId: String? = null,
        searchId: String? = null
    ): Result<ContentDetail> {
        // Any exception thrown by the delegate becomes a failed Result.
        return runCatching { getContentDetailUseCase(contentCode, promotionId, searchId) }
    }
}
