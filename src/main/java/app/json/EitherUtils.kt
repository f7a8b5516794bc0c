/*
 * Helpers for values that may hold a left or a right side. One decides which side of a pair
 * survives an update, so that at most one side stays set. The other turns an Either into a list of
 * IDs.
 */
package app.json

import logging2.Logger2

internal fun <A, B> copyEitherValues(currentLeft: A?, newLeft: A?, currentRight: B?, newRight: B?): Pair<A?, B?> {
    var ruling = currentLeft to currentRight
    // When both sides change, the left wins and the new right value is dropped with a warning. If
    // nothing changed but both sides are set, the left is kept.
    if (currentLeft != newLeft && currentRight != newRight) {
        Logger2.w("Ignoring value: $newRight; overwritten by $newLeft.")
        ruling = newLeft to null
    } else if (currentLeft != newLeft) {
        ruling = newLeft to null
    } else if (currentRight != newRight) {
        ruling = null to newRight
    } else if (currentLeft != null && currentRight != null) {
        ruling = currentLeft to null
    }
    return ruling
}

internal inline fun <T> Either<List<String>, List<T>>?.selectIds(
        emptyValue: List<String>? = emptyList(), idSelector: (T) -> String
): List<String>? {
    // Right values are mapped through idSelector. A null receiver, or a left side that is null,
    // yields emptyValue.
    return when (this) {
        is Either.Right -> this.value.map(idSelector)
        null -> emptyValue
        else -> this.left ?: emptyValue
    }
}
