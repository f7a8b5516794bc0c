package app.remote.deserializer

import app.relation2.ContentRelationResponse
import app.relation2.FilterRelationResponse
import app.relation2.RelationResponse
import app.relation2.UnknownRelationResponse
import app.remote.api.NetworkModule
import com.google.gson.JsonDeserializer
import com.lorsatra.wplay.model.serializer.CalendarDeserializer
import com.lorsatra.wplay.model.serializer.DateDeserializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** API responses: a cell's relation is read as the subclass its "type" names, through the API Gson the network module builds. */
class RelationResponseParsingTest {
    private val module = DeserializerModule()

    // The user and jumbotron deserializers are not part of this job; any deserializer fills their places.
    private val gson = NetworkModule.provideGson(
        DateDeserializer(), JsonDeserializer { _, _, _ -> null }, JsonDeserializer { _, _, _ -> null }, CalendarDeserializer(),
        module.provideDateDeserializer(), module.provideCellDeserializer(), module.provideTvCellDeserializer(),
    )

    private fun parse(json: String) = gson.fromJson(json, RelationResponse::class.java)

    @Test
    fun theTypeChoosesTheRelationClass() {
        val content = parse("""{"type":"contents","id":"C1","content_type":"movies"}""")
        assertTrue(content is ContentRelationResponse)
        assertEquals("C1", (content as ContentRelationResponse).id)

        val filter = parse("""{"type":"webtoon_filter","filter":"new"}""")
        assertEquals("new", (filter as FilterRelationResponse).filter)

        assertTrue(parse("""{"type":"something_new"}""") is UnknownRelationResponse)
    }

    @Test
    fun aRelationWithoutTypeIsRejected() {
        assertThrows(Exception::class.java) { parse("""{"id":"C1"}""") }
    }
}
