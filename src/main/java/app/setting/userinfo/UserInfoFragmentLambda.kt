/*
 * Routes one kind of fragment callback, picked by caseIndex, to the screen: updating the top bar
 * title, starting navigation, handling the result of saving user info, or forwarding edited text
 * to the view model. Each case casts its Any argument to the one type it expects, so a value of
 * another type throws ClassCastException. The save-result case ties the other classes together: it
 * may store credentials, then shows a non-cancelable dialog whose confirm button runs
 * UserInfoDialogCallback, which logs out or finishes through UserInfoFinishAction.
 */
package app.setting.userinfo

import android.widget.Toast
import app.tellenia.MessageDialog
import app.navigation.appbar.TitleUpTopBarCopy
import app.navigation.appbar.UpButton
import app.navigation3.NavigationRequest
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.model.enums.SettingType
import com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoFragment

internal class UserInfoFragmentLambda(
    private val fragment: SettingUserInfoFragment,
    private val caseIndex: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (caseIndex) {
            0 -> {
                // Resolves the FormatString against the fragment's context and shows it with a
                // back arrow; binding is asserted non-null, so this must run while the view
                // exists.
                val layoutTitle = value as FormatString
                fragment.binding!!
                    .topNavigationView
                    .setState(
                        TitleUpTopBarCopy(
                            title = layoutTitle.get(fragment.requireContext()),
                            upButton = UpButton.BACK_ARROW,
                        )
                    )
            }

            1 -> {
                // The string is a navigation id handed straight to NavigationRequest, which is
                // started from the hosting activity.
                val navigationId = value as String
                NavigationRequest.with(fragment.requireActivity(), navigationId).start()
            }

            2 -> {
                val success = value as Boolean
                // A false result does nothing: no credential is stored and no dialog appears.
                if (!success) return

                val smartLockHelper = fragment.activityResultHelper!!
                val userCheck = (fragment.viewModel.user.value)
                val userId = userCheck?.email
                // Credentials are only stored when the user's email is known; the dialogs are shown either way.
                if (userId != null) {
                    // The page type held by the view model picks which inputs go to
                    // storeCredential; pages outside these three store nothing.
                    when (fragment.viewModel.pageType.value) {
                        SettingType.CHANGE_EMAIL -> {
                            smartLockHelper.storeCredential(
                                userId,
                                fragment.viewModel.inputTextSecond.value,
                            )
                        }

                        SettingType.CHANGE_PASSWORD -> {
                            smartLockHelper.storeCredential(
                                userId,
                                fragment.viewModel.inputTextFirst.value,
                            )
                        }

                        SettingType.SET_PASSWORD -> {
                            smartLockHelper.storeCredential(
                                fragment.viewModel.inputTextFirst.value,
                                fragment.viewModel.inputTextSecond.value,
                            )
                        }

                        else -> Unit
                    }
                }
                // The dialog follows the navigation argument's settingType, not the view model's
                // pageType, and the cast throws if navArgs is another type.
                when ((fragment.navArgs as SettingUserInfoFragmentArgs).settingType) {
                    SettingType.CHANGE_PASSWORD -> {
                        // Callback id 0 here and id 1 below dismiss the dialog and log out once
                        // the user confirms; the email page's id 2 only dismisses the dialog and
                        // finishes the activity.
                        MessageDialog.Builder(fragment.requireContext())
                            .title(R.string.dialog_change_password_success_title)
                            .content(R.string.dialog_change_password_success_message)
                            .cancelable(false)
                            .positiveText(R.string.confirm)
                            .onPositive(UserInfoDialogCallback(fragment, 0))
                            .show()
                    }

                    SettingType.SET_PASSWORD -> {
                        MessageDialog.Builder(fragment.requireContext())
                            .title(R.string.dialog_set_password_success_title)
                            .content(R.string.dialog_set_password_success_message)
                            .cancelable(false)
                            .positiveText(R.string.confirm)
                            .onPositive(UserInfoDialogCallback(fragment, 1))
                            .show()
                    }

                    SettingType.CHANGE_EMAIL -> {
                        MessageDialog.Builder(fragment.requireContext())
                            .title(R.string.popup_email_change_complete_title)
                            .content(R.string.popup_email_change_complete_message)
                            .cancelable(false)
                            .positiveText(R.string.confirm)
                            .onPositive(UserInfoDialogCallback(fragment, 2))
                            .show()
                    }

                    SettingType.SCHEME_TEST -> {
                        // Scheme test gets a short toast instead of a dialog, so the screen stays
                        // open.
                        Toast
                            .makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.page_not_found),
                                Toast.LENGTH_SHORT,
                            ).show()
                    }
                }
            }

            // Case 3, case 4 and any other index forward the text to the first, second and third
            // field handlers, in that order.
            3 -> {
                val firstText = value as String
                fragment.viewModel.onFirstTextChanged(firstText)
            }

            4 -> {
                val secondaryText = value as String
                fragment.viewModel.onSecondTextChanged(secondaryText)
            }

            else -> {
                val thirdText = value as String
                fragment.viewModel.onThirdTextChanged(thirdText)
            }
        }
    }
}
