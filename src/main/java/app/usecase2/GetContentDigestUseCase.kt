/*
 * Returns the repository's content digest Result as it is, without adding any runCatching of its
 * own.
 */
package app.usecase2

import app.rating5.ContentDigest
import app.content.api.ContentRepository

class GetContentDigestUseCase(
    private val contentRepository: ContentRepository,
) {
    suspend operator fun invoke(contentCode: String): Result<ContentDigest> {
        return contentRepository.getContentDigest(contentCode)
    }
}
