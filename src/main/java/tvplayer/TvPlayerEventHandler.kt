/*
 * Handles one value pushed from LiveData or from a direct call, choosing behaviour by the type
 * fixed at construction. For type 0 the value is read as a purchase state. On Draverix devices
 * three of those states open billing info in preview start mode. For any other type the value is
 * read as an episode bundle: the handler navigates to that episode and then finishes the current
 * activity.
 */
package tvplayer

import androidx.lifecycle.Observer
import app.compose.preview.PurchaseState
import app.compose.preview.StartMode
import com.lorsatra.tv.ui.player.TvPlayerFragment

class TvPlayerEventHandler(
    private val fragment: TvPlayerFragment,
    private val type: Int
) : (Any?) -> Unit, Observer<Any?> {

    // Observed on LiveData (purchase state for type 0, the other episode's bundle otherwise).
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val state = value as PurchaseState?

                if ((state is PurchaseState.UserLoaded || state is PurchaseState.NoSession || state is PurchaseState.Upgrade) && fragment.deviceRepository.isDraverix) {
                    fragment.tvPlayerAlertNavigator.showDraverixBillingInfo(
                        /* context = */ fragment.requireContext(),
                        /* requestCode = */ 1002,
                        /* startMode = */ StartMode.PLAY_PREVIEW,
                        /* isPreViewable = */ fragment.viewModel.isPreViewable
                    )
                }
            }
            else -> {
                // Requires a non-null bundle; a null value throws at the !! below.
                val bundle = value as TvPlayerBundle?
                fragment.tvPlayerNavigator.onClickEpisode(fragment.requireContext(), bundle!!)
                // Finishing after navigation leaves only the newly opened episode on screen.
                fragment.requireActivity().finish()
            }
        }
    }
}
