package com.zenvitec.selberen.benefit.base.internal.bi_event

/**
 * Supplies the id of the current BI session, attached to ad events.
 */
interface BiSessionProvider {
    fun getBiSessionId(): String
}
