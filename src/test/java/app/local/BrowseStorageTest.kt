package app.local

import androidx.room.EmptyResultSetException
import app.browse.cell.BrowseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The browse rows and page offsets as the app stores them, off the main thread as Room asks: the database the module builds, read through the data source. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrowseStorageTest {
    private val database = DatabaseModule().provideBrowseDataBase(RuntimeEnvironment.getApplication())
    private val source = BrowseLocalDataSourceImpl(database.row(), database.remotePage())

    private fun row(type: String, domainType: String) =
        BrowseEntity(type = type, domainType = domainType, cellType = "portrait", title = type, subtitle = null, summary = null,
            relations = null, headerImage = null, remyId = null, remyNarration = null, remyRowIndex = null)

    private suspend fun types(domainType: String) = source.getBrowseCells(domainType).map { it.browse.type }

    @Test
    fun clearingWithoutHeaderKeepsTheBannerRowsOfThatPageOnly_clearDropsAllAndThePageOffset() = runBlocking(Dispatchers.IO) {
        source.insertBrowseEntity(listOf(row("banner", "home"), row("row", "home"), row("filter_chip", "home"), row("row", "movies")))
        source.insertRemotePage(RemotePage("home", 3))

        source.clearBrowseWithoutHeader("home").blockingAwait()
        assertEquals(listOf("banner", "filter_chip"), types("home"))
        assertEquals(listOf("row"), types("movies"))
        source.getRemotePage("home").test().await().assertError(EmptyResultSetException::class.java)

        source.clear("home").blockingAwait()
        assertEquals(emptyList<String>(), types("home"))
        assertEquals(listOf("row"), types("movies"))
    }
}
