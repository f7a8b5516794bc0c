/*
 * Holder kinds in the content list; their ordinals serve as RecyclerView view types.
 */
package app.list.content

internal enum class ListItemViewType {
    PORTRAIT,
    LIST_ITEM
}
