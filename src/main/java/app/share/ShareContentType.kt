package app.share

/**
 * Tells apart sharing of a single content, a deck of contents, and the STAFF_MADE kind.
 */
enum class ShareContentType {
    CONTENT,        // 개별 콘텐츠 공유
    CONTENT_DECK,   // 덱 콘텐츠 공유
    STAFF_MADE      // 스태프멜 공유
}
