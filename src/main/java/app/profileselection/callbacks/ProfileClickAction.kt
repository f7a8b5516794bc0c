/*
 * Forwards a profile click of the stored type to the view model's sendProfileClick. The type
 * number does not change what is sent, and invoke always returns Unit.
 */
package app.profileselection.callbacks

import app.group.ProfileClickType
import com.lorsatra.wplay.ui.profileSelection.ProfileSelectionViewModel

class ProfileClickAction(
    private val viewModel: ProfileSelectionViewModel,
    private val profileClickType: ProfileClickType,
    private val type: Int
) : () -> Any {
    override operator fun invoke(): Any {
        when (type) {
            0 -> viewModel.sendProfileClick(profileClickType)
            else -> viewModel.sendProfileClick(profileClickType)
        }
        return Unit
    }
}
