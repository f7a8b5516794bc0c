/*
 * Mutable holder of an API path and a big-text-area flag.
 */
package card.items

data class CardItem(
    var apiPath: String? = null,
    var hasBigTextArea: Boolean = false,
) {
    override fun toString(): String = "ShowAllItem(apiPath=$apiPath, hasBigTextArea=$hasBigTextArea)"
}
