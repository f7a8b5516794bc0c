package app.collections

/** Size helpers for building lists from iterables. */
object CollectionUtils3 {
    /**
     * The size of [iterable] when it is a collection, else [default]; used as the initial
     * capacity of a list mapped from it.
     */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
