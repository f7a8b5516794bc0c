/*
 * Each invoke acts on the fragment by type. Type 0 builds and returns a guide banner presenter, 1
 * finishes the host activity, and any other value requests the membership guide.
 */
package app.profileselection.callbacks

import app.group.GuideBannerPresenter
import com.lorsatra.remote.model.WPGroupGuide
import com.lorsatra.wplay.ui.profileSelection.ProfileSelectionFragment

// Argumentless fragment callbacks, selected by type.
class ProfileSelectionAction(
    private val fragment: ProfileSelectionFragment,
    private val type: Int
) : () -> Any {
    override operator fun invoke(): Any {
        return when (type) {
            // Each call returns a new presenter, so reuse depends on the caller keeping it.
            0 -> GuideBannerPresenter(fragment.requireContext())
            1 -> {
                fragment.requireActivity().finish()
                Unit
            }
            else -> {
                fragment.viewModel.requestPrideVel(WPGroupGuide.Guide.MEMBERSHIP)
                Unit
            }
        }
    }
}
