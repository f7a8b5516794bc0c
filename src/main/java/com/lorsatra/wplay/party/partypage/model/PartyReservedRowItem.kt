/*
 * Models the rows of a reserved-party list: one empty placeholder, hour and day separators, and
 * party cells, each with a timeMs position. Every row answers two questions: whether another row
 * is the same item, and whether its shown content also matches. Separators derive timeMs from a
 * whole count of hours or days, while cells take it as given.
 */
package com.lorsatra.wplay.party.partypage.model

import com.lorsatra.domain.party.entity.PartyCode
import kotlin.jvm.JvmInline
import kotlin.time.DurationUnit
import kotlin.time.toDuration

sealed interface PartyReservedRowItem {
    val timeMs: Long

    fun areItemsTheSame(other: Any?): Boolean

    fun areContentsTheSame(other: Any?): Boolean

    object EmptyView : PartyReservedRowItem {
        override val timeMs: Long = 0L

        override fun areItemsTheSame(other: Any?) = other is EmptyView

        override fun areContentsTheSame(other: Any?) = other is EmptyView
    }

    // Value is counted in hours.
    @JvmInline
    value class HourStamp(val value: Long) {
        fun toMilliseconds(): Long {
            // For example, a value of 2 gives 7,200,000 ms.
            return value.toDuration(DurationUnit.HOURS).inWholeMilliseconds
        }
    }

    data class HourSeparator(val showPeriodOfDay: Boolean, val hourStamp: HourStamp) : PartyReservedRowItem {
        override val timeMs = hourStamp.toMilliseconds()

        override fun areItemsTheSame(other: Any?) = other is HourSeparator && other.hourStamp == hourStamp

        /**
         * The same hour with a changed showPeriodOfDay counts as the same item with new content.
         */
        override fun areContentsTheSame(other: Any?) = other is HourSeparator && other.hourStamp == hourStamp && other.showPeriodOfDay == showPeriodOfDay
    }

    // Value is counted in days.
    @JvmInline
    value class DateStamp(val value: Long) {
        fun toMilliseconds(): Long {
            // For example, a value of 1 gives 86,400,000 ms.
            return value.toDuration(DurationUnit.DAYS).inWholeMilliseconds
        }
    }

    data class DateSeparator(val dateStamp: DateStamp) : PartyReservedRowItem {
        override val timeMs = dateStamp.toMilliseconds()

        override fun areItemsTheSame(other: Any?) = other is DateSeparator && other.dateStamp == dateStamp

        override fun areContentsTheSame(other: Any?) = other is DateSeparator && other.dateStamp == dateStamp
    }

    data class Cell(val data: PartyPageCell, override val timeMs: Long) : PartyReservedRowItem {
        /**
         * Identity rests on the party relation code alone, so a changed uiState shows up as a
         * content change, not a new item.
         */
        override fun areItemsTheSame(other: Any?) = other is Cell && other.data.partyRelation.code == data.partyRelation.code

        override fun areContentsTheSame(other: Any?) = other is Cell && other.data.partyRelation.code == data.partyRelation.code && other.data.uiState == data.uiState
    }

}
