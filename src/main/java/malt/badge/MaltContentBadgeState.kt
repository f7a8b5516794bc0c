package malt.badge

import androidx.compose.ui.graphics.Color

/**
 * 특정 컨텐츠를 표시하기 위해 필요한 배지 타입을 사용하는 뷰의 상태 모델입니다. 복수개의 컨텐츠를 표시할 수 있습니다
 */
data class MaltContentBadgeState(
    val texts: List<SpanText>,
    val backgroundColor: Color?,
    val borderColor: Color? = null,
    val borderRadius: Int? = null,
) {
    /**
     * One colored run of text inside the badge; a null color means the theme's primary text color.
     */
    data class SpanText(
        val text: String,
        val color: Color?,
    )
}
