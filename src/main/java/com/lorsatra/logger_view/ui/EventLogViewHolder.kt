/*
 * Renders one logged event as a RecyclerView row: a 1-based position, the event id and name, and
 * the parameters as one line. The parameters are sorted by key, with three set keys moved to the
 * front, joined into "{ key : value, ... }", and each key is coloured white. The parameter line is
 * hidden when the event has no parameters.
 */
package com.lorsatra.logger_view.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.logger.LoggerItemBinding
import com.lorsatra.logger_view.ui.LoggerViewData.EventData

/**
 * The row view is inflated in the constructor, and bind re-attaches the binding to itemView on
 * each call.
 */
internal class EventLogViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(LoggerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {

    @SuppressLint("SetTextI18n")
    fun bind(eventData: EventData) {
        val eventLogData = eventData.eventLogData
        val eventId = eventLogData.eventId
        LoggerItemBinding.bind(itemView).apply {
            // The index is zero-based, so the first row shows 1.
            number.text = "${eventData.index.inc()}"
            // An id of -1 is shown as "n/a", so -1 gives "[n/a] name".
            name.text = "[${if (eventId == -1) "n/a" else "$eventId"}] ${eventLogData.eventName}"

            eventLogData.parameters
                ?.entries
                ?.let { entries ->
                    val path = "w_path"
                    // Map keys are unique, so sorting the entries into a set by key drops none.
                    val target = "w_target"
                    val link = "w_link"
                    // The list is reversed because each key is inserted at index 0, so the last
                    // one moved ends up first; the final order is w_path, w_target, w_link.
                    val priorityKeys = listOf(path, target, link).reversed()

                    // sorted by key, then the priority keys are moved to the front in their listed order
                    entries.toSortedSet(compareBy<Map.Entry<String, String>> { it.key })
                        .toMutableList()
                        .apply {
                            priorityKeys.forEach { key ->
                                firstOrNull { it.key == key }?.let { entry ->
                                    remove(entry)
                                    // A key that is absent is skipped, and the other entries keep
                                    // their sorted order.
                                    add(0, entry)
                                }
                            }
                        }
                }
                ?.joinToString(separator = ", ", prefix = "{ ", postfix = " }") { entry ->
                    "${entry.key} : ${entry.value}"
                }
                ?.let {
                    SpannableStringBuilder(it).apply {
                        // highlight each key, from the start of the entry up to " : "
                        var end = it.indexOf(" : ")
                        // 2 skips the "{ " prefix. For "{ a : 1, b : 2 }", the span covers 2..3
                        // ("a"), then start = 7 + 2 = 9 and end = 10 ("b").
                        var start = 2
                        while (end > 0) {
                            setSpan(ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            start = it.indexOf(", ", end) + 2
                            // When no ", " follows, indexOf gives -1 and start becomes 1, so end
                            // is set to -1 and the loop stops.
                            end = if (start > 1) it.indexOf(" : ", start) else -1
                        }
                    }
                }
                .also { parameters.text = it }

            // With an empty map the text is "{  }" and has no spans, and with null the text is
            // null; both hide the view.
            parameters.isVisible = !eventLogData.parameters.isNullOrEmpty()
        }
    }
}
