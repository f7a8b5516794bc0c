/*
 * Supplies a composable preview of the search related header, built from two fixed Korean header
 * texts with false as its third state value.
 */
package cell3

import androidx.compose.runtime.Composable

private const val SIMILAR_CONTENT_PREVIEW_HEADER = "대신 비슷한 콘텐츠를 추천해드릴게요."

private const val NOT_AVAILABLE_CONTENT_PREVIEW_HEADER = "해당 콘텐츠는 현재 예시플레이에 없어요."

internal val searchRelatedHeaderPreviewContent: @Composable () -> Unit = {
    SearchRelatedHeader(
        uiState = SearchRelatedHeaderUiState(
            SIMILAR_CONTENT_PREVIEW_HEADER,
            NOT_AVAILABLE_CONTENT_PREVIEW_HEADER,
            false
        )
    )
}
