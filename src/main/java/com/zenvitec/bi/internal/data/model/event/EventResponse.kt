/*
 * Gson shape of a response listing the event type names under event_type_filter.
 */
package com.zenvitec.bi.internal.data.model.event

import com.google.gson.annotations.SerializedName

internal data class EventResponse(
    @SerializedName("event_type_filter")
    val eventTypeFilter: List<String>
)
