/*
 * Handles value callbacks for ProfileEditFragment, with each branch casting the untyped argument
 * to the type it expects. Passcode strings go to the view model, and a pending action string is
 * carried out. A has-passcode flag picks the passcode navigation, and any other index opens the
 * profile photo sheet. Passcode state sits in the current back stack entry's SavedStateHandle
 * under newPasscode and pendingAction, which these branches read and clear.
 */
package app.profileedit.di

import androidx.navigation.fragment.findNavController
import androidx.lifecycle.SavedStateHandle
import app.checkpassword.CheckPasswordFragmentArgs
import app.tellenia.ProfileBottomSheetDialog
import app.passcode2.CheckProfilePasscodeFragmentArgs
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.profileEdit.ProfileEditFragment
import com.lorsatra.wplay.ui.profileEdit.model.ProfileEditScreenUiState

// caseIndex selects which of the fragment's value callbacks this instance performs.
class ProfileEditFunction(private val fragment: ProfileEditFragment, private val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (caseIndex) {
            0 -> {
                // The nullable cast lets a cleared passcode reach setNewPasscode as null.
                val passcode: String? = it as String?
                fragment.viewModel.setNewPasscode(passcode)
            }
            1 -> {
                val passcode: String? = it as String?
                fragment.viewModel.run { setCurrentPasscode(passcode!!) }
            }
            2 -> {
                val action: String? = it as String?
                val savedStateHandle: SavedStateHandle? =
                    fragment.findNavController().currentBackStackEntry?.savedStateHandle
                // remove deletes the profile, and resetPasscode drops the stored newPasscode. Any
                // other value changes nothing except the pendingAction clear below.
                if (action == "remove") {
                    fragment.viewModel.removeProfile()
                } else if (action == "resetPasscode") {
                    savedStateHandle?.remove<String>("newPasscode")
                }
                // Cleared whichever action arrived, including unrecognised ones.
                savedStateHandle?.remove<String>("pendingAction")
            }
            3 -> {
                val isHasPasscode: Boolean = it as Boolean
                // With a passcode set, it navigates to the password check screen, passing an
                // action id that leads back to that same destination.
                if (isHasPasscode) {
                    fragment.findNavController().navigate(
                        R.id.checkPasswordFragment,
                        CheckPasswordFragmentArgs.Builder(R.id.action_checkPasswordFragment_to_checkPasswordFragment).build().toBundle()
                    )
                } else {
                    val newPasscode: String? =
                        fragment.findNavController().currentBackStackEntry?.savedStateHandle?.get<String>("newPasscode")
                    // Only an edited profile with no new passcode stored (null or empty) is sent
                    // to confirm its passcode for reset. Otherwise newPasscode is set to null.
                    if ((fragment.viewModel.uiState.value as ProfileEditScreenUiState).isEdit && (newPasscode == null || newPasscode.isEmpty())) {
                        fragment.findNavController().navigate(
                            R.id.logSecretFragment,
                            CheckProfilePasscodeFragmentArgs.Builder(
                                fragment.viewModel.userCode, "resetPasscode"
                            ).build().toBundle()
                        )
                    } else {
                        fragment.findNavController().currentBackStackEntry?.savedStateHandle?.set<String>("newPasscode", null)
                    }
                }
            }
            else -> {
                val isEdit: Boolean = it as Boolean
                ProfileBottomSheetDialog.newInstance(isEdit).show(fragment.parentFragmentManager, "ProfileBottomSheetDialog")
            }
        }
    }
}
