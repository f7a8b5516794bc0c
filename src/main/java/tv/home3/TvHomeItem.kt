/*
 * Value type holding an item list, codes, API path, title, narration and shadow flag.
 */
package tv.home3

data class TvHomeItem(
    val itemList: List<Any>,
    val codes: List<String>,
    val apiPath: String,
    val title: String,
    val narration: String,
    val shadow: Boolean,
)
