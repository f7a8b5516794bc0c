/*
 * Builds the subtitle for one downloaded episode cell from its downloaded size and a license text,
 * joined with " · ". Unlike the content model, this one always has a download state and never adds
 * a source name or an episode count.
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

data class LibraryDownloadEpisodeModel(
    override val contentCode: String,
    override val titleAndSubtitle: TitleAndSubtitle,
    override val positionAndDuration: PositionAndDuration,
    override val lazyContentDownloadState: LazyContentDownloadState,
    override val mappingSource: MappingSource? = null,
    override val thumbnail: String,
    override val contentType: ContentType,
    override val licenseExpireTime: Date? = null,
    val description: String?,
    val durationSec: Int,
    val positionSec: Int,
) : ContentCell() {

    @Composable
    override fun getListCellSubtitle(): String {
        val licenseText =
            if (lazyContentDownloadState.downloadState.value != MaltDownloadState.Expire) {
                // Without an expiry date this is null, so the subtitle holds only the size.
                licenseExpireTime?.let {
                    RemainingTimeFormatter.calculateExpirationTime(
                        LocalContext.current,
                        it.time,
                    )
                }
            } else {
                stringResource(R.string.content_button_status_txt_expire_license)
            }
        return listOfNotNull(
            lazyContentDownloadState.totalDownloadBytes,
            licenseText,
        ).joinToString(" · ")
    }
}
