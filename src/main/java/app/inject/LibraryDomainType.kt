/*
 * Maps plural domain names from library data to a domain type, for example "gifts" to GIFT with
 * domain "gift".
 */
package app.inject

enum class LibraryDomainType(val domain: String) {
    VIDEO("video"),
    WEBTOON("webtoon"),
    THEATERS("theater"),
    GIFT("gift"),
    ;

    companion object {
        fun getLibraryDomainType(name: String): LibraryDomainType {
            // Any unlisted name, such as "music", falls back to VIDEO.
            return when (name) {
                "videos" -> VIDEO
                "webtoons" -> WEBTOON
                "theaters" -> THEATERS
                "gifts" -> GIFT
                else -> VIDEO
            }
        }
    }
}
