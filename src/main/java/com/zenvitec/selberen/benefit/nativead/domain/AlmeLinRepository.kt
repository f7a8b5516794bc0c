package com.zenvitec.selberen.benefit.nativead.domain

import com.zenvitec.selberen.benefit.core.ad.domain.model.PriorityContentClickEvent

/**
 * Keeps what the native overlay (AlmeLin) needs across launches: the last priority content click,
 * the paging cursor of priority contents and when the overlay was last closed.
 */
internal interface AlmeLinRepository {
    fun saveLastClickEvent(clickEvent: PriorityContentClickEvent)

    fun loadLastClickEvent(): PriorityContentClickEvent?

    fun saveLastPriorityContentCursor(cursor: String)

    fun loadLastPriorityContentCursor(): String?

    fun loadLastClosedTimestamp(): Long

    fun saveLastClosedTimestamp(timestamp: Long)
}
