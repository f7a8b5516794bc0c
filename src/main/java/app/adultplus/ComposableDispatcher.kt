package app.adultplus

import androidx.compose.runtime.Composable
import app.ui.colors.WelcomeDaImage
import com.lorsatra.wplay.party.detail.ContentTitle
import com.lorsatra.wplay.party.detail.ThumbnailImage
import com.lorsatra.wplay.party.reserve.ui.SelectEpisode

// Restart scope for several composables; `type` selects the target and
// `deinterlace` carries the changed flags of the original call.
internal class ComposableDispatcher(
    private val text: String,
    private val onClick: () -> Unit,
    private val deinterlace: Int,
    private val type: Int
) : @Composable () -> Unit {
    // deinterlace is kept from the restart form and not read.
    @Composable
    override fun invoke() {
        when (type) {
            0 -> AdultPlusButton(text, onClick)
            1 -> WelcomeDaImage(text, onClick)
            // Any type value other than 0 to 3 falls through to SelectEpisode.
            2 -> ContentTitle(text, onClick)
            3 -> ThumbnailImage(text, onClick)
            else -> SelectEpisode(text, onClick)
        }
    }
}
