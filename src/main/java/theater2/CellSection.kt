/*
 * Closed set of section shapes: each pairs a type string, a TypeNamed and a title with a list of
 * cells, plus an optional nextUrl.
 */
package theater2

sealed interface CellSection {
    val type: String
    val cellType: TypeNamed
    val title: String
    val cell: List<TheaterCell>

    /**
     * Overrides cell with List<TheaterBannerCell>, which compiles only because List is covariant
     * and TheaterBannerCell is a TheaterCell.
     */
    data class Banner(
        override val type: String,
        override val cellType: TypeNamed,
        override val title: String,
        override val cell: List<TheaterBannerCell>,
        val nextUrl: String?
    ) : CellSection

    data class Post(
        override val type: String,
        override val cellType: TypeNamed,
        override val title: String,
        override val cell: List<TheaterCell.EpicCell>,
        val nextUrl: String?
    ) : CellSection

    enum class SectionType { POST, BANNER }
}
