package com.zenvitec.booster.internal.feature.event

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.toBody
import com.zenvitec.booster.internal.feature.event.infrastructure.toLocalDto
import com.zenvitec.booster.internal.feature.event.infrastructure.toModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rewards (booster) user events: kept in the local event table until sent, then sent as JSON. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BoosterEventTest {
    @Test
    fun anEventSurvivesTheLocalTableAndIsSentWithItsValues() {
        val event = Event("u1", "purchase", mapOf("amount" to "300"), id = "e-1", createdAt = 1_500L)
        assertEquals(event, event.toLocalDto().toModel())

        val body = listOf(event, event.copy(userId = null, id = "e-2")).toBody()
        val first = body[0].asJsonObject
        assertEquals("u1", first["user_id"].asString)
        assertEquals("purchase", first["event_name"].asString)
        assertEquals("e-1", first["event_id"].asString)
        assertEquals("300", first["amount"].asString)
        assertEquals("1970-01-01T00:00:01.500Z", first["event_time"].asString)
        assertFalse(body[1].asJsonObject.has("user_id"))
    }

    @Test
    fun anEventsTimeIsSentWithAllItsMilliseconds() {
        val body = listOf(Event("u1", "purchase", emptyMap(), id = "e-3", createdAt = 1_005L)).toBody()
        assertEquals("1970-01-01T00:00:01.005Z", body[0].asJsonObject["event_time"].asString)
    }
}
