package usecase

import com.lorsatra.wplay.core.dto.content.Content

/**
 * Loads the TV content page's content (the legacy Content DTO) for [TvContentParams]; null when there is none.
 * No API of the tree serves that DTO, so nothing implements this and the page's view model is built nowhere.
 */
fun interface GetTvContentUseCase {
    suspend operator fun invoke(params: TvContentParams): Content?
}
