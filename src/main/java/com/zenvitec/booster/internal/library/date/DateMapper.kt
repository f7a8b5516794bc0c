package com.zenvitec.booster.internal.library.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Converts time in millisecond to yyyy-MM-dd'T'HH:mm:app.result.SS'Z' format and returns string representation of converted time.
 */
internal fun Long.formattedString(): String {
    // "SS" prints only two fraction digits, e.g. 1500 ms renders as "1970-01-01T00:00:01.500Z".
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.US).apply {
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
    }
    // parse throws ParseException on text it cannot read, so a non-matching string throws rather
    // than returning false.
    return format.parse(this) != null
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
