package com.zenvitec.bi.internal.data

import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.event.EventEntity
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.bi.internal.data.source.event.local.BIDatabase
import com.zenvitec.bi.internal.data.source.event.local.EventsLocalDataSourceImpl
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The BI event path as the events repository runs it: an event becomes a stored row (mapper), rows of
 * blocked types are kept out of the store (filter), and stored rows become the upload payload.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BIEventPipelineTest {
    private fun event(type: String, attributes: Map<String, Any>? = null) =
        Event.Builder().unitId(7L).type(type).name("n").attributes(attributes).createdAt(1_500L).build()

    @Test
    fun eventsAreStoredUnlessTheirTypeIsBlockedAndUploadWithUtcSeconds() {
        val mapper = EventEntityMapper()
        val rows = listOf(event("view", mapOf("code" to "c1", "n" to 2)), event("ad"), event("click")).map { mapper.transform(it)!! }
        assertEquals(JSONObject("""{"code":"c1","n":2}""").toString(), JSONObject(rows[0].attributes!!).toString())
        assertNull(rows[1].attributes)

        val filter = EventFilter()
        assertEquals(3, filter.filterOut(rows.toMutableList()).size)
        filter.updateFilteringWords(mutableListOf("ad", "click"))
        filter.updateFilteringWords(mutableListOf()) // an empty update keeps the blocked types
        assertEquals(listOf("view"), filter.filterOut(rows.toMutableList()).map { it.type })

        val payload = EventDtoMapper().transform(rows[0])
        assertEquals("1970-01-01T00:00:01Z", payload.createdAt)
        assertEquals(7L, payload.unitId)
    }

    @Test
    fun storedEventsAreReadFromJustAfterTheCutAndStaleOnesDeleted() = runBlocking {
        val dao = BIDatabase.createInstance(RuntimeEnvironment.getApplication(), "Main").eventDao()
        val local = EventsLocalDataSourceImpl(dao, EventFilter())
        val now = System.currentTimeMillis()
        local.saveEvents(listOf(1_000L, 2_000L, 3_000L, now).map { EventEntity(0, null, "view", "n", null, it) })
        assertEquals(listOf(2_000L, 3_000L), dao.getEvents(1_000L, 2).map { it.createdAt }) // a row at `from` is stale
        assertEquals(listOf(2, 1), listOf(dao.getEventsCount(2_000L), dao.getStaleEventsCount(1_000L)))
        local.deleteStaleEvents()
        assertEquals(listOf(now), local.getEvents().map { it.createdAt })
        local.deleteEvents(local.getEvents())
        assertEquals(0, local.getEventsCount() + local.getStaleEventsCount())
    }
}
