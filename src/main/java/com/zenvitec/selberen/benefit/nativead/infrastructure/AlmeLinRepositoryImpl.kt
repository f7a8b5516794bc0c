/*
 * Keeps the native overlay's state in a key-value DataStore under three fixed keys: the last click
 * event, the last priority content cursor and the last closed timestamp. Each save overwrites the
 * previous value for its key, and each load reads it back. Click events are stored as their
 * payload string and rebuilt with fromPayload when loaded.
 */
package com.zenvitec.selberen.benefit.nativead.infrastructure

import com.zenvitec.selberen.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.nativead.domain.AlmeLinRepository

internal class AlmeLinRepositoryImpl(private val dataStore: DataStore) :
    AlmeLinRepository {

    override fun saveLastClickEvent(clickEvent: PriorityContentClickEvent) {
        dataStore[KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT] = clickEvent.payload
    }

    /**
     * The stored payload string, which is null if nothing was saved, is handed to fromPayload,
     * which decides whether an event can be rebuilt.
     */
    override fun loadLastClickEvent(): PriorityContentClickEvent? {
        return PriorityContentClickEvent.fromPayload(
            dataStore.get(KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT, String::class.java),
        )
    }

    override fun saveLastPriorityContentCursor(cursor: String) {
        dataStore[KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR] = cursor
    }

    override fun loadLastPriorityContentCursor(): String? = dataStore.get(KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR, String::class.java)

    /**
     * Returns 0 when no timestamp has been stored, so callers see a never-closed overlay as closed
     * at time 0.
     */
    override fun loadLastClosedTimestamp(): Long = dataStore.get(KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP, Long::class.java) ?: 0

    override fun saveLastClosedTimestamp(timestamp: Long) {
        dataStore[KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP] = timestamp
    }

    companion object {
        private const val KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT =
            "com.zenvitec.selberen.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT"
        private const val KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR =
            "com.zenvitec.selberen.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR"
        private const val KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP =
            "com.zenvitec.selberen.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP"
    }
}
