package app.compose.lambdas

/**
 * Items that track focus state along with an index and an id.
 *
 * The property form of Focusable.java (which stays in pending): the setting menu enums override
 * these as constructor properties, and Java callers still see getIndex/isFocused/setFocused/getId.
 */
interface Focusable {
    val index: Int

    var isFocused: Boolean

    val id: Int
}
