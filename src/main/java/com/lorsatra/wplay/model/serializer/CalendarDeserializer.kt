/*
 * Gson deserializer that turns a JSON value into a Calendar. It first delegates to
 * DateDeserializer and wraps any Date that returns. Otherwise it tries partial patterns,
 * year-month and then year alone, and clears the calendar fields that the matched pattern lacks.
 */
package com.lorsatra.wplay.model.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarDeserializer : JsonDeserializer<Calendar> {
    companion object {
        private val formats = listOf(
            "yyyy-MM",
            "yyyy"
        )
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Calendar? {
        DateDeserializer().deserialize(json, typeOfT, context)?.let {
            return Calendar.getInstance().apply { time = it }
        }

        val text = json?.asString

        var format: String? = null
        var date: Date? = null
        // Stops at the first pattern that parses; format holds the pattern last tried, which is
        // the matched one whenever date is set.
        for (f in formats) {
            format = f
            val formatter = SimpleDateFormat(f, Locale.US)
            try {
                date = formatter.parse(text)
                break
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        date?.let {
            when (format) {
                "yyyy-MM" -> return Calendar.getInstance().apply {
                    time = it
                    // For example, "2021-03" parses with yyyy-MM, and only the day-of-month field
                    // is then cleared.
                    clear(Calendar.DATE)
                }
                "yyyy" -> return Calendar.getInstance().apply {
                    time = it
                    clear(Calendar.MONTH)
                    clear(Calendar.DATE)
                }
            }
        }
        // Reached when neither pattern parses the text.
        return null
    }
}
