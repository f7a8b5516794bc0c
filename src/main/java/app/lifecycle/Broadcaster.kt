/*
 * Keeps listeners in an insertion-ordered map under string keys and calls them all on broadcast.
 * Every change to the map and each snapshot happens under a lock on the map. broadcast then
 * iterates its copy outside the lock, so a listener may subscribe or unsubscribe from inside its
 * callback. A listener added without a key is keyed by its identity hash string, so
 * unsubscribe(listener) finds the same entry. The isInternal flag lets clearAllSubscription spare
 * internal entries.
 */
package app.lifecycle

import app.json.runOnThreadOption

// key 별로 구독자를 관리하고 등록된 구독자 전체에 통지한다.
class Broadcaster<T>(private val runOnThreadOption: Boolean): Subscribable<T> {

    /**
     * Listeners are called in the order their keys were first added. Putting an existing key again
     * replaces the listener but keeps its position.
     */
    private val listeners = LinkedHashMap<String, Subscriber<T>>()

    internal val count: Int
        get() = listeners.size

    internal fun broadcast(block: (T) -> Unit) {
        // get 호출시 통지 도중에 구독목록이 변경되는지에 상관없이
        // 서로 다른 객체가 반환되기 때문에 동시 수정 예외(concurrent modification exceptions)가 발생하지 않는다.
        val snapshots = synchronized(listeners) { listeners.values.toList() }
        for (s in snapshots) {
            // With the option off, each listener is called directly on the broadcasting thread,
            // one after another.
            if (runOnThreadOption) {
                s.listener.runOnThreadOption { block.invoke(it) }
            } else {
                block.invoke(s.listener)
            }
        }
    }

    override fun subscribe(listener: T) {
        // Entries added this way are never internal.
        subscribe(System.identityHashCode(listener).toString(), listener, false)
    }

    override fun unsubscribe(listener: T): T? {
        val key = System.identityHashCode(listener).toString()
        var removed: Subscriber<T>?

        synchronized(listeners) { removed = listeners.remove(key) }

        // Null when nothing was subscribed under that key.
        return removed?.listener
    }

    override fun subscribe(key: String, listener: T, isInternal: Boolean) {
        synchronized(listeners) { listeners.put(key, Subscriber(listener, isInternal)) }
    }

    override fun unsubscribe(key: String): T? {
        var removed: Subscriber<T>?

        synchronized(listeners) { removed = listeners.remove(key) }

        return removed?.listener
    }

    // 순회 중 수정을 피하기 위해 제거 대상을 먼저 목록으로 복사한 뒤 제거한다.
    override fun clearAllSubscription(clearInternal: Boolean): List<Triple<String, T, Boolean>> {
        val removed: List<Pair<String, Subscriber<T>>>

        // With clearInternal true, every entry goes. With false, only non-internal entries are
        // removed and internal ones stay. The result lists key, listener and flag in map order.
        synchronized(listeners) {
            if (clearInternal) {
                removed = listeners.toList()
                listeners.clear()
            } else {
                val entries = LinkedHashMap<String, Subscriber<T>>()
                for ((key, value) in listeners) {
                    if (!value.isInternal) entries[key] = value
                }
                removed = entries.toList()
                for (e in removed) listeners.remove(e.first)
            }
        }

        return removed.map { Triple(it.first, it.second.listener, it.second.isInternal) }
    }
}
