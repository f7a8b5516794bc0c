/*
 * Parses status strings into a fixed set of status objects, keeping unrecognised text rather than
 * failing.
 */
package app.rating5

import kotlin.jvm.JvmInline

sealed interface OpenStatus {
    val value: String

    companion object {
        /**
         * Input is lowercased before matching, so "OPENED" yields Opened; null becomes Unknown
         * with an empty value.
         */
        fun from(value: String?): OpenStatus = when (value?.lowercase()) {
            Closed.value -> Closed
            Opened.value -> Opened
            Upcoming.value -> Upcoming
            Outgoing.value -> Outgoing
            else -> Unknown(value.orEmpty())
        }
    }

    /**
     * Unknown keeps the original, non-lowercased text.
     */
    @JvmInline
    value class Unknown(override val value: String) : OpenStatus

    object Opened : OpenStatus {
        override val value: String = "opened"
    }

    object Upcoming : OpenStatus {
        override val value: String = "upcoming"
    }

    object Outgoing : OpenStatus {
        override val value: String = "outgoing"
    }

    object Closed : OpenStatus {
        override val value: String = "closed"
    }
}
