package app.content2

import androidx.compose.runtime.Composable
import app.player.state2.LazyContentDownloadState
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.wplay.core.dto.content.MappingSource
import java.util.Date

/**
 * One row of the library download lists: a downloaded content (LibraryDownloadContentModel) or one
 * of its episodes (LibraryDownloadEpisodeModel). Rows are told apart by content code; the download
 * state is absent for cells that have none.
 */
sealed class ContentCell {
    abstract val contentCode: String
    abstract val titleAndSubtitle: TitleAndSubtitle
    abstract val positionAndDuration: PositionAndDuration
    abstract val lazyContentDownloadState: LazyContentDownloadState?
    abstract val mappingSource: MappingSource?
    abstract val thumbnail: String
    abstract val contentType: ContentType
    abstract val licenseExpireTime: Date?

    /** The second line of the list cell, e.g. the mapping source or the remaining licence time. */
    @Composable
    abstract fun getListCellSubtitle(): String
}
