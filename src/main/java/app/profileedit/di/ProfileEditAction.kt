/*
 * Runs one of three ProfileEditFragment actions as a no-argument callback: close the screen with
 * its animation, open profile selection, or remove the profile. In the removal branch, a profile
 * that has a passcode goes to the passcode check screen first; one without a passcode is removed
 * at once.
 */
package app.profileedit.di

import app.navigation3.NavigationRequest
import app.passcode2.CheckProfilePasscodeFragmentArgs
import app.profileselection.callbacks.ProfileSelectionFragmentArgs
import androidx.navigation.fragment.findNavController
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.profileEdit.ProfileEditFragment
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode

// caseIndex selects which of the fragment's actions this instance performs.
class ProfileEditAction(private val fragment: ProfileEditFragment, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                fragment.finishWithAnim()
            }

            1 -> {
                // Opens profile selection in SELECT mode, with its arguments built into a bundle.
                NavigationRequest.startGroupMembers(
                    fragment.requireContext(),
                    ProfileSelectionFragmentArgs.ProfileSelectionFragmentArgsBuilder(
                        ProfileSelectionPageMode.SELECT
                    ).build().toBundle(),
                    null,
                    true
                )
            }

            else -> {
                if (fragment.viewModel.getHasPasscode()) {
                    // Passes the user code and the action tag remove. ProfileEditFunction case 2
                    // removes the profile when it receives that same tag.
                    fragment.findNavController().navigate(
                        R.id.logSecretFragment,
                        CheckProfilePasscodeFragmentArgs.Builder(
                            fragment.viewModel.userCode, "remove"
                        ).build().toBundle()
                    )
                } else {
                    fragment.viewModel.removeProfile()
                }
            }
        }
    }
}
