/*
 * Drops events whose type is in a replaceable set of filtered types; filterOut returns a new list
 * and leaves the input collection unchanged.
 */
package com.zenvitec.bi.internal.data.filter

import com.zenvitec.bi.internal.data.model.event.EventEntity

class EventFilter {
    private var filteringWords = HashSet<String>()

    fun updateFilteringWords(words: MutableCollection<String>) {
        // An empty collection keeps the previous set rather than clearing it.
        if (words.isEmpty()) {
            return
        }
        val result = HashSet<String>()
        words.forEach {
            result.add(it)
        }
        filteringWords = result
    }

    fun filterOut(events: MutableCollection<EventEntity>): Collection<EventEntity> {
        return events.filter {
            !filteringWords.contains(it.type)
        }
    }

    companion object
}
