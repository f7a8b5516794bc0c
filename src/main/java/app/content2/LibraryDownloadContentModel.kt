/*
 * Builds the one-line subtitle for a downloaded library cell by joining its non-null parts with "
 * · ". Movies show the source name, the downloaded size and a license text. Other content types
 * show the source name and a downloaded-episode count. The function reads LocalContext and string
 * resources, so it can only run during composition.
 */
package app.content2

import com.lorsatra.wplay.R
import app.ui.common.RemainingTimeFormatter
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.malt_android.component.button.MaltDownloadState
import com.lorsatra.wplay.core.dto.content.MappingSource
import app.player.state2.LazyContentDownloadState
import java.util.Date

data class LibraryDownloadContentModel(
    override val contentCode: String,
    override val titleAndSubtitle: TitleAndSubtitle,
    override val positionAndDuration: PositionAndDuration,
    override val lazyContentDownloadState: LazyContentDownloadState?,
    override val mappingSource: MappingSource? = null,
    override val thumbnail: String,
    override val contentType: ContentType,
    override val licenseExpireTime: Date? = null,
    val episodeCounts: Int = 0,
) : ContentCell() {

    @Composable
    override fun getListCellSubtitle(): String {
        val mappingSourceText = mappingSource?.displayName
        return if (contentType == ContentType.MOVIES) {
            // Remaining license time is shown only when the state is not Expire and episodeCounts
            // is 0; otherwise the expired-license string is used. A null download state counts as
            // not expired, because null != Expire.
            val licenseText = if (lazyContentDownloadState?.downloadState?.value
                !=
                MaltDownloadState.Expire && episodeCounts == 0
            ) {
                // With no licenseExpireTime this is null, and listOfNotNull drops it.
                licenseExpireTime?.let {
                    RemainingTimeFormatter.calculateExpirationTime(
                        LocalContext.current,
                        it.time,
                    )
                }
            } else {
                stringResource(R.string.content_button_status_txt_expire_license)
            }
            // For example, a null source name and a null license text leave only the size, with no
            // separator.
            val displayText =
                listOfNotNull(
                    mappingSourceText,
                    lazyContentDownloadState?.totalDownloadBytes,
                    licenseText,
                ).joinToString(" · ")
            displayText
        } else {
            listOfNotNull(
                mappingSourceText,
                stringResource(R.string.downloaded_episode_counts, episodeCounts),
            ).joinToString(" · ")
        }
    }
}
