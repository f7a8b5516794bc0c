/*
 * Fetches a content's title from the repository by content code and turns any exception thrown by
 * the repository into a failed Result instead of propagating it.
 */
package app.usecase2

import app.content.api.ContentRepository
import com.lorsatra.wplay.core.dto.content.ContentTitle

class GetContentTitleUseCase(
    private val contentRepository: ContentRepository
) {
    suspend operator fun invoke(contentCode: String): Result<ContentTitle> {
        return runCatching { contentRepository.getContentTitle(contentCode) }
    }
}
