package itemlist

/**
 * How a wrapped content item is laid out in its list; ItemWrapper defaults to [LIST].
 */
enum class ItemListType {
    LIST,
}
