/*
 * Wraps a content path string in an inline value class, with one named constant per content kind.
 */
package library

/**
 * JvmInline lets the wrapper usually compile down to the bare String.
 */
@JvmInline
value class LibraryContentPath(val value: String) {
    companion object {
        val video = LibraryContentPath("videos")
        val webtoon = LibraryContentPath("webtoons")
        val theater = LibraryContentPath("theaters")
        val adultVideo = LibraryContentPath("adult_video")
        val adultWebtoon = LibraryContentPath("adult_webtoon")
        val gift = LibraryContentPath("giftcards")
        val short = LibraryContentPath("short")
    }
}
