package com.zenvitec.lib.errortracker

import io.sentry.EventProcessor
import io.sentry.Hint
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.protocol.SentryTransaction

internal class TaggingEventProcessor : EventProcessor {
    /**
     * HashMap with no synchronization; addTag and process may run on different threads.
     */
    private val tags: HashMap<String, String> = HashMap()

    private fun applyTagsToScope() {
        // Tags are copied onto the global Sentry scope, not onto this event, so they take effect
        // for events captured afterwards.
        for ((key, value) in tags) {
            Sentry.configureScope { scope -> scope.setTag(key, value) }
        }
    }

    fun addTag(key: String, value: String) {
        tags[key] = value
    }

    override fun process(event: SentryEvent, hint: Hint): SentryEvent {
        applyTagsToScope()
        return event
    }

    override fun process(transaction: SentryTransaction, hint: Hint): SentryTransaction {
        applyTagsToScope()
        return transaction
    }
}
