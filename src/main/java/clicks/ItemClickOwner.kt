package clicks

/**
 * Holder of the item click callback of a content detail list; the callback takes the clicked
 * item's index.
 */
interface ItemClickOwner {
    val onItemClick: (Int) -> Unit
}
