/*
 * Uploads a batch of events in one POST and adopts the event-type filter that the server sends
 * back. saveEvents builds a flat parameter map, turns it into a JSON object with Gson, and sends
 * it through a service created on each call. On an HTTP success it returns the input events, and
 * on any other response it returns an empty list.
 */
package com.zenvitec.bi.internal.data.source.event.remote

import com.zenvitec.bi.HeadersBuilder
import com.zenvitec.bi.ParamsBuilder
import com.zenvitec.bi.internal.RetrofitHelper
import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.event.EventDto
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.infrastructure.EventsService
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class EventsRemoteDataSourceImpl(
    private val headersBuilder: HeadersBuilder,
    private val paramsBuilder: ParamsBuilder,
    private val eventFilter: EventFilter
) : EventsRemoteDataSource {
    override suspend fun saveEvents(
        appId: String,
        events: Collection<EventDto>,
    ): Collection<EventDto> {
        val service = getService()
        val params = mutableMapOf<String, Any>().apply {
            put("events", events.toList())
            // UTC time with a literal Z suffix; Locale.ENGLISH keeps the digits ASCII whatever the
            // device locale is.
            put("timestamp", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date()))
            put("app_id", appId)
            put("version", paramsBuilder.version)
            // This runs last, so a builder key named events, timestamp, app_id or version replaces
            // that value, and null values become empty strings.
            paramsBuilder.build().forEach { (key, value) -> put(key, value ?: "") }
        }
        val response = service.postEvents(appId, Gson().toJsonTree(params).asJsonObject)
        return if (response.isSuccessful) {
            response.body()?.let {
                eventFilter.updateFilteringWords(it.eventTypeFilter.toMutableList())
            }
            events
        } else {
            emptyList()
        }
    }

    private fun getService() = RetrofitHelper.getRetrofit("https://api.events-vendor.example/benefit/events/", headersBuilder.headers).create(EventsService::class.java)

    companion object
}
