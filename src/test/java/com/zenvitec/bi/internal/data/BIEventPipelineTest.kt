package com.zenvitec.bi.internal.data

import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
