/*
 * Loads the TV digest for a content code from the repository and converts any thrown exception
 * into a failed Result for the caller.
 */
package app.usecase2

import app.contentdetail2.TvContentDigest
import app.content.api.ContentRepository

class GetTvContentDigestUseCase(
    private val contentRepository: ContentRepository
) {
    suspend operator fun invoke(contentCode: String): Result<TvContentDigest> {
        return runCatching {
            contentRepository.getTvContentDigest(contentCode)
        }
    }
}
