/*
 * Holds the list type and id added to list detail analytics events.
 */
package app.list.detail

data class ListDetailEventModel(
    val listType: String = "",
    val listId: String = "",
)
