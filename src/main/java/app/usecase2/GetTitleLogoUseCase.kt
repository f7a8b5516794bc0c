package app.usecase2

import app.content.api.ContentRepository
import com.lorsatra.domain.share.entity.TitleLogo

/**
 * Use case for fetching TitleLogo data
 * - 역할: 콘텐츠 타이틀(로고) 정보를 로드하는 단일 책임 유즈케이스
 * - 입력: contentCode
 * - 출력: Result<TitleLogo>
 */
class GetTitleLogoUseCase(
    private val contentRepository: ContentRepository
) {
    suspend operator fun invoke(contentCode: String): Result<TitleLogo> {
        // runCatching also catches CancellationException, so a cancelled load comes back as a
        // failed Result rather than stopping the coroutine.
        return runCatching {
            contentRepository.getTitleLogo(contentCode)
        }
    }
}
