package com.zenvitec.booster.internal.library.date

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Converts time in millisecond to yyyy-MM-dd'T'HH:mm:app.result.SS'Z' format and returns string representation of converted time.
 */
internal fun Long.formattedString(): String {
    // "SSS" prints three fraction digits, e.g. 1500 ms renders as "1970-01-01T00:00:01.500Z".
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return format.format(this)
}

/**
 * Checks whether [String] is represented in yyyy-MM-dd format.
 */
@Throws(ParseException::class)
internal fun String.isDateFormat(): Boolean {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("GMT")
        isLenient = false
    }
    // Text that cannot be read at all throws ParseException; a date followed by extra text
    // returns false.
    val position = ParsePosition(0)
    format.parse(this, position)
        ?: throw ParseException("Unparseable date: \"$this\"", position.errorIndex)
    return position.index == length
}

internal fun String.toDateWithoutTimezone(): Date {
    // Input is read as UTC; unparseable text throws ParseException, while a null result falls back
    // to the current time.
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.parse(this) ?: Date()
}

internal fun Date.toKoKRRepresentation(): String {
    // Formatted in UTC, so the day can differ from the device's local date near midnight.
    val representationFormat = SimpleDateFormat("yyyy'년' MM'월' dd'일'", Locale.KOREA).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return representationFormat.format(this)
}
