package com.zenvitec.booster.internal.feature.event.infrastructure

/**
 * The event store: the Room databases of the booster and of the BI events implement it.
 */
interface EventDatabase {
    fun eventDao(): EventDao
}
