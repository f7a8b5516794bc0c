package localserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.nio.file.Files

/** The home's rows as the server replacement pages and filters them, over a data file with four rows (one content without a poster). */
class BrowseHandlerTest {
    companion object {
        private var server: ApiServer? = null
        private var port = 0

        @JvmStatic @BeforeClass fun start() {
            val data = Files.createTempFile("wplay-browse", ".json")
            Files.writeString(data, """
                {"contents": [
                  {"code": "s1", "content_type": "tv_seasons", "domain": "video", "title": "Series One", "poster": "/files/poster.png"},
                  {"code": "m1", "content_type": "movies", "domain": "video", "title": "Movie One", "poster": "/files/poster.png"},
                  {"code": "m2", "content_type": "movies", "domain": "video", "title": "Movie Two"}
                ],
                "browse": {"video": {
                  "filters": [{"type": "all", "title": "All"}, {"type": "movie", "title": "Movies"}],
                  "rows": [
                    {"title": "Row 1", "filter": ["all"], "contents": ["s1"]},
                    {"title": "Row 2", "filter": ["all", "movie"], "cell_type": "square", "contents": ["m1", "missing"]},
                    {"title": "Row 3", "filter": ["all"], "contents": ["s1", "m1"]},
                    {"title": "Row 4", "filter": ["all", "movie"], "contents": ["m1", "m2"]}
                  ]}}}
            """.trimIndent())
            val previous = System.getProperty("wplay.api.data")
            System.setProperty("wplay.api.data", data.toString())
            port = ServerSocket(0).use { it.localPort }
            try {
                server = ApiServer.start(port)
            } finally {
                if (previous == null) System.clearProperty("wplay.api.data") else System.setProperty("wplay.api.data", previous)
            }
        }

        @JvmStatic @AfterClass fun stop() { server?.stop() }
    }

    private fun get(path: String): Pair<Int, JsonObject> {
        val connection = URL("http://localhost:$port$path").openConnection() as HttpURLConnection
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to JsonParser.parseString(stream.reader().readText()).asJsonObject
    }

    private fun titles(page: JsonObject) = page["result"].asJsonObject["items"].asJsonArray.map { it.asJsonObject["title"].asString }

    @Test
    fun rowsArePagedByThePageParameterWithTheNextPageUntilTheLast() {
        val (_, first) = get("/api/aio_browses/video/all?page=1")
        assertEquals(listOf("Row 1", "Row 2", "Row 3"), titles(first))
        assertEquals(2, first["result"].asJsonObject["next"].asJsonObject["page"].asInt)
        val (_, second) = get("/api/aio_browses/video/all?page=2")
        assertEquals(listOf("Row 4"), titles(second))
        assertTrue(second["result"].asJsonObject["next"].isJsonNull)
    }

    @Test
    fun aFilterKeepsTheRowsShownUnderItAndCellsTheCatalogHolds() {
        val (_, page) = get("/api/aio_browses/video/movie?page=1")
        assertEquals(listOf("Row 2", "Row 4"), titles(page))
        val row = page["result"].asJsonObject["items"].asJsonArray[0].asJsonObject
        assertEquals("square", row["cell_type"].asString)
        val cells = row["cells"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("Movie One"), cells.map { it["title"].asString })
        assertEquals("http://localhost:$port/files/poster.png", cells[0]["media"].asJsonObject["medium"].asString)
        assertEquals("m1", cells[0]["relations"].asJsonArray[0].asJsonObject["id"].asString)
    }

    @Test
    fun aContentWithoutAPosterIsACellWithoutMediaOnAPageThatLoads() {
        val (status, page) = get("/api/aio_browses/video/all?page=2")
        assertEquals(200, status)
        val cells = page["result"].asJsonObject["items"].asJsonArray[0].asJsonObject["cells"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("Movie One", "Movie Two"), cells.map { it["title"].asString })
        assertTrue(cells[0]["media"].isJsonObject && cells[1]["media"]?.isJsonObject != true)
    }

    @Test
    fun theHeaderHoldsOneChipPerFilterAndAnUnknownDomainIsNotFound() {
        val (_, header) = get("/api/aio_browses/video/header")
        val chips = header["result"].asJsonArray[0].asJsonObject["cells"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("All", "Movies"), chips.map { it["title"].asString })
        assertEquals("movie", chips[1]["relations"].asJsonArray[0].asJsonObject["filter"].asString)
        assertEquals(404, get("/api/aio_browses/webtoon/header").first)
    }
}
