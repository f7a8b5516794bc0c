package com.zenvitec.bi.internal.infrastructure

import com.google.gson.JsonObject
import com.zenvitec.bi.internal.data.model.event.EventResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The BI events endpoint: the events of one app are posted under its app id.
 */
internal interface EventsService {
    @POST("{app_id}")
    suspend fun postEvents(
        @Path("app_id") appId: String,
        @Body body: JsonObject,
    ): Response<EventResponse>
}
