package vi

import android.content.Context
import com.lorsatra.tv.database.TvDatabase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import watchnext.WatchNextContentDao

/**
 * The stored "watch next" contents of the TV database. Every call blocks on the database, so the
 * workers call it off the main thread.
 */
class WatchNextContentRepository @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val dao: WatchNextContentDao = TvDatabase.getInstance(context).watchNextContentDao()

    fun findAll(): List<WatchNextContent> = dao.findAll()

    fun findByContentCode(contentCode: String): WatchNextContent? = dao.findByContentCode(contentCode)

    fun findAllBySeasonCode(seasonCode: String): List<WatchNextContent> = dao.findAllBySeasonCode(seasonCode)

    fun save(content: WatchNextContent) = dao.insert(content)

    fun deleteByProgramId(programId: Long) = dao.deleteByProgramId(programId)

    fun deleteBySeasonCode(seasonCode: String) = dao.deleteBySeasonCode(seasonCode)
}
