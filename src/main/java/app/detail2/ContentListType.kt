package app.detail2

/**
 * Which list composable a content list section is drawn with: detail items or clickable credit texts.
 */
enum class ContentListType {
    DETAIL_ITEMS,
    CLICKABLE_TEXTS,
}
