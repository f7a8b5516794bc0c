// Whole file moved here verbatim: the more-information coroutine of another version's ContentDetailViewModel (a
// settable bottomSheetState, ContentDetailInformationBottomSheet(content=, label=, items=),
// contentDetailMoreInformationUseCase, ContentDetail.TvDetail/WebtoonDetail2), none of which the tree has in
// that form. ContentDetailViewModel.handleMoreInformationClick sets the bottom sheet itself; nothing constructs
// this class.

package com.lorsatra.wplay.contentDetail.viewModel

import content.detail.ui.ContentDetailInformationBottomSheet
import com.lorsatra.domain.content.entity.detail.ContentDetail
import com.lorsatra.wplay.core.view.text.FormatString

internal class MoreInformationCoroutine(
    private val viewModel: ContentDetailViewModel,
    private val content: ContentDetail,
    private val label: String,
    private val label1: String,
) {
    /**
     * Loads the extra items, then replaces the bottom sheet state; label1 is passed as the mapping
     * source.
     */
    suspend operator fun invoke() {
        // A missing title becomes an empty string rather than failing.
        viewModel.bottomSheetHolder.bottomSheetState = ContentDetailInformationBottomSheet(
            title = FormatString(content = content.titleAndSubtitle?.title ?: ""),
            label = label,
            items = viewModel.contentDetailMoreInformationUseCase(
                contentCode = content.contentCode,
                mappingSource = label1,
                isTvContent = content is ContentDetail.TvDetail,
                isWebtoonContent = content is ContentDetail.WebtoonDetail2,
            ),
            false,
        )
    }
}
