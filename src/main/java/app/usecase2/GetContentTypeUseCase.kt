/*
 * Derives a content's type from its digest. A failed digest lookup passes through unchanged, and
 * an exception while reading contentType also becomes a failure.
 */
package app.usecase2

import com.lorsatra.domain.share.entity.ContentType

class GetContentTypeUseCase(
    private val getContentDigestUseCase: GetContentDigestUseCase
) {
    suspend operator fun invoke(contentCode: String): Result<ContentType> {
        return getContentDigestUseCase(contentCode).mapCatching { digest -> digest.contentType }
    }
}
