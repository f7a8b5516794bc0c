/*
 * Holds one row title; equality and hashing compare only that title.
 */
package card.items

data class ContentItem2(
    val rowTitle: String,
) {
    override fun toString(): String = "EmptyCardItem(rowTitle=$rowTitle)"
}
