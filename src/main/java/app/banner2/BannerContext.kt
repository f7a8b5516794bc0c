/*
 * Banner contexts, parsed from lowercase strings by find.
 */
package app.banner2

enum class BannerContext {
    None,
    Sod,
    Tod,
    Webtoon,
    ;
    companion object{
        /**
         * The match is exact and case-sensitive; any other string becomes None.
         */
        fun find(value:String) = when(value){
            "sod" -> Sod
            "tod" -> Tod
            "none" -> None
            "webtoon" -> Webtoon
            else -> None
        }
    }
}
