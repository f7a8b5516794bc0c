/*
 * Predicate that matches a MessageMetaArray whose key equals the given key exactly.
 */
package app.message

internal class KeyMatcher(private val key: String) : (MessageMetaArray) -> Boolean {
    override fun invoke(it: MessageMetaArray): Boolean = it.key == key
}
