/*
 * Holds one tab's title and id, and touchable defaults to true.
 */
package app.navigation.appbar

data class Tab(
    val title: String,
    val id: Int,
    val touchable: Boolean = true,
)
