package app.auth.subscription

import java.util.Collections

/**
 * Keys whose requests have been sent and not yet confirmed by the server; a key leaves
 * [pendingKeys] once its request has succeeded, so after a failure it is still pending.
 */
class KeyRegistry {
    val pendingKeys: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
}
