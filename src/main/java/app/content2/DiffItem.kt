package app.content2

/**
 * An item of the library lists that says itself whether it is the same entry as another item and
 * whether it shows the same content, so the adapters' DiffUtil callbacks can hand both checks to
 * the items whatever their type.
 */
interface DiffItem {
    fun areItemsTheSame(newItem: DiffItem): Boolean

    fun areContentsTheSame(newItem: DiffItem): Boolean
}
