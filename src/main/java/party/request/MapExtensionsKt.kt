/*
 * Lets a HashMap take a whole Pair as one entry.
 */
package party.request

import java.util.HashMap

internal fun <K : Any, V : Any> HashMap<K, V>.put(pair: Pair<K, V>) {
    // The pair is split into key and value and handed to the map's own put.
    val (k, v) = pair
    put(k, v)
}
