/*
 * Turns a Joda DateTime into a feed label relative to the clock, read again on each access.
 * Instants more than two days before now get an absolute date; the rest, past or future, are
 * measured as a Period from the earlier to the later instant and sorted by whole elapsed days into
 * seconds, minutes, hours or a previous-day label with clock time. Both properties share this
 * logic and differ only in whether absolute dates show the time.
 */
package com.zenrovel.cashblock.domain.support.extension

import org.joda.time.DateTime
import org.joda.time.Period

internal val DateTime.toFeedTime: String
    get() {
        // This cutoff and start below read the clock separately, so they can differ by a few
        // milliseconds.
        return if (this.millis < DateTime().minusDays(2).millis) {
            this.toString("yyyy.MM.dd HH:mm")
        } else {
            try {
                val start = DateTime()
                // Ordering the endpoints keeps the Period non-negative, so future times are
                // measured like past ones.
                val diff = if (start.isAfter(this)) {
                    Period(this, start)
                } else {
                    Period(start, this)
                }
                // toStandardDays counts whole 24-hour blocks, so 30 hours ago gives 1 and shows
                // the previous-day label even if the calendar date is two days back.
                when (diff.toStandardDays().days) {
                    0 -> {
                        if (diff.toStandardSeconds().seconds < 60) {
                            "방금"
                        } else {
                            // Example: 90 minutes ago gives 5400 seconds and 90 minutes, so it
                            // falls through to the hours check and shows 1.
                            if (diff.toStandardMinutes().minutes < 60) {
                                "${diff.toStandardMinutes().minutes}분 전"
                            } else {
                                if (diff.toStandardHours().hours < 24) {
                                    "${diff.toStandardHours().hours}시간 전"
                                } else {
                                    ""
                                }
                            }
                        }
                    }
                    1 -> {
                        "어제 ${this.toString("HH:mm")}"
                    }
                    else -> {
                        this.toString("yyyy.MM.dd HH:mm")
                    }
                }
            } catch (e: Exception) {
                // Joda's toStandardDays throws when the Period holds months or years, as for a
                // far-future time; the absolute date is used then.
                this.toString("yyyy.MM.dd HH:mm")
            }

        }
    }

internal val DateTime.toFeedTimeShort: String
    get() {
        return if (this.millis < DateTime().minusDays(2).millis) {
            this.toString("yyyy.MM.dd")
        } else {
            try {
                val start = DateTime()
                val diff = if (start.isAfter(this)) {
                    Period(this, start)
                } else {
                    Period(start, this)
                }
                // The previous-day label here still shows the clock time.
                when (diff.toStandardDays().days) {
                    0 -> {
                        if (diff.toStandardSeconds().seconds < 60) {
                            "방금"
                        } else {
                            if (diff.toStandardMinutes().minutes < 60) {
                                "${diff.toStandardMinutes().minutes}분 전"
                            } else {
                                if (diff.toStandardHours().hours < 24) {
                                    "${diff.toStandardHours().hours}시간 전"
                                } else {
                                    ""
                                }
                            }
                        }
                    }
                    1 -> {
                        "어제 ${this.toString("HH:mm")}"
                    }
                    else -> {
                        this.toString("yyyy.MM.dd")
                    }
                }
            } catch (e: Exception) {
                this.toString("yyyy.MM.dd")
            }
        }
    }
