/*
 * Event processor that stamps a shared map of key/value tags onto each error event and transaction
 * it processes, then returns the same object. Adding a tag with an existing key overwrites the
 * value; only events processed afterwards carry the new value.
 */
package com.zenvitec.lib.errortracker

import io.sentry.EventProcessor
import io.sentry.Hint
import io.sentry.SentryBaseEvent
import io.sentry.SentryEvent
import io.sentry.protocol.SentryTransaction

internal class TaggingEventProcessor : EventProcessor {
    /**
     * HashMap guarded by its own lock; addTag and process may run on different threads.
     */
    private val tags: HashMap<String, String> = HashMap()

    private fun applyTagsTo(event: SentryBaseEvent) {
        // The lock is held during iteration so that a concurrent addTag cannot modify the map
        // while it is being copied onto the event.
        synchronized(tags) { for ((key, value) in tags) event.setTag(key, value) }
    }

    fun addTag(key: String, value: String) {
        synchronized(tags) { tags[key] = value }
    }

    override fun process(event: SentryEvent, hint: Hint): SentryEvent {
        applyTagsTo(event)
        return event
    }

    override fun process(transaction: SentryTransaction, hint: Hint): SentryTransaction {
        applyTagsTo(transaction)
        return transaction
    }
}
