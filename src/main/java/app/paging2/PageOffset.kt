package app.paging2

/**
 * A page key paired with an offset within that page.
 */
interface PageOffset {
    val page: Any
    val offset: Int
}
