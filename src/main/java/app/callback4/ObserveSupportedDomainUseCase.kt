/*
 * Turns the stream of content domain types into a stream of supported domain lists. Video alone
 * yields only VIDEO, while VideoWebtoon yields VIDEO followed by WEBTOON, and a new list is
 * emitted each time the upstream type emits.
 */
package app.callback4

import com.lorsatra.domain.share.entity.Domain
import com.lorsatra.wplay.core.dto.setting.enums.ContentDomainType
import kotlinx.coroutines.flow.map

class ObserveSupportedDomainUseCase(
    private val observeContentDomainUseCase: ContentDomainTypeFlowUseCase,
) {
    operator fun invoke() =
        observeContentDomainUseCase()
            .map { contentDomainType ->
                val contentDomains = when (contentDomainType) {
                    ContentDomainType.Video -> listOf(Domain.VIDEO)
                    ContentDomainType.VideoWebtoon -> listOf(Domain.VIDEO, Domain.WEBTOON)
                }

                return@map contentDomains
            }
}
