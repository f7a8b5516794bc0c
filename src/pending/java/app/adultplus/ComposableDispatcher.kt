package app.adultplus

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import app.ui.colors.WelcomeDaImage
import com.lorsatra.wplay.party.detail.invokeContentTitle
import com.lorsatra.wplay.party.detail.invokeThumbnailImage
import com.lorsatra.wplay.party.reserve.ui.renderSelectEpisode

// Restart scope for several composables; `type` selects the target and
// `deinterlace` carries the changed flags of the original call.
internal class ComposableDispatcher(
    private val text: String,
    private val onClick: () -> Unit,
    private val deinterlace: Int,
    private val type: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Cases 0 and 1 force bit 0 of the changed flags on, so the restarted call always
        // recomposes; cases 2 to 4 pass the stored flags and p2 through unchanged.
        when (type) {
            0 -> AdultPlusButton(text, onClick, p1, updateChangedFlags(deinterlace or 1))
            1 -> WelcomeDaImage(text, onClick, p1, updateChangedFlags(deinterlace or 1))
            // Any type value other than 0 to 3 falls through to renderSelectEpisode.
            2 -> invokeContentTitle(text, onClick, deinterlace, p1, p2)
            3 -> invokeThumbnailImage(text, onClick, deinterlace, p1, p2)
            else -> renderSelectEpisode(text, onClick, deinterlace, p1, p2)
        }
    }
}
