package hilt

/**
 * Sections whose "show more" action opens a dedicated library page.
 */
enum class LibrarySectionType {
    LIST, // 나의 리스트
    VIDEO_WISHED, // 내가 찜한 영상
}
