package app.dialog

/**
 * Pairs an item of any type with its selected flag.
 */
data class SelectableItem<T>(
    val item: T,
    val isSelected: Boolean
)
