/*
 * Routes account-settings events from the fragment to navigation, dialogs and view-model calls.
 * With kind 0, invoke expects a SettingsMenuItem and maps each handled item to a navigation
 * destination, a web view screen, a verification step or a dialog, reading the current user from
 * fragment.viewModel where the choice depends on it. With any other kind, invoke expects a
 * Boolean, closes the dialog held in fragment.lazyTracker if it is showing, then shows one of two
 * message dialogs. Both paths return Unit, so callers get no result.
 */
package ui.setting.account

import androidx.navigation.fragment.findNavController
import app.compose.lazy.ActionLambda
import app.tellenia.MessageDialog
import app.navigation3.NavigationRequest
import app.scheme.SchemeArguments
import app.settings.SettingsMenuItem
import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.model.enums.ScreenReferrer
import com.lorsatra.wplay.model.enums.SettingType
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.ui.setting.account.SettingAccountFragment
import com.lorsatra.wplay.ui.setting.account.SettingAccountFragmentDirections
import app.search.history.MultiTypeDispatcher
import pool.GeneralHelpers

// kind 0 handles a clicked setting item; any other kind handles the email change result
internal class SettingAccountItemClickHandler(
    private val fragment: SettingAccountFragment,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * For kind 0, p1 must be a SettingsMenuItem, and for any other kind a non-null Boolean; any
     * other value makes the cast throw.
     */
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> {
            when (p1 as SettingsMenuItem) {
                // Both password items open the same user-info screen; only the SettingType
                // argument tells that screen which form to show.
                SettingsMenuItem.SETTING_PASSWORD -> {
                    fragment.findNavController().navigate(
                        SettingAccountFragmentDirections.actionSettingAccountFragmentToSettingUserInfoFragment(
                            SettingType.SET_PASSWORD
                        )
                    )
                }
                SettingsMenuItem.CHANGE_PASSWORD -> {
                    fragment.findNavController().navigate(
                        SettingAccountFragmentDirections.actionSettingAccountFragmentToSettingUserInfoFragment(
                            SettingType.CHANGE_PASSWORD
                        )
                    )
                }
                // Setting and changing an email share one destination, and both pass CHANGE_EMAIL.
                SettingsMenuItem.SETTING_EMAIL, SettingsMenuItem.CHANGE_EMAIL -> {
                    fragment.findNavController().navigate(
                        SettingAccountFragmentDirections.actionSettingAccountFragmentToSettingUserInfoFragment(
                            SettingType.CHANGE_EMAIL
                        )
                    )
                }

                SettingsMenuItem.AGE_RATING -> {
                    // A null user counts as not certificated, so the need-certification dialog is
                    // shown instead of the age rating screen.
                    val user = fragment.viewModel.userInfo.value
                    if (user?.isCertificated == true) {
                        fragment.viewModel.onClickUserAgeRating()
                        fragment.findNavController().navigate(SettingAccountFragmentDirections.actionSettingAccountFragmentToSettingAgeRatingFragment())
                    } else {
                        fragment.viewModel.showNeedCertificationDialog()
                    }
                }
                // Adult verification is delegated to the fragment's controller, which receives the
                // context it needs.
                SettingsMenuItem.ADULT_CERTIFICATION -> fragment.adultVerificationController.verifyAdultVerification(fragment.requireContext())

                SettingsMenuItem.SETTING_CONNECT_ACCOUNT -> {
                    fragment.findNavController()
                        .navigate(SettingAccountFragmentDirections.actionSettingAccountFragmentToSettingSnsFragment())
                }
                // Offers to send a verification email; the positive and negative buttons use
                // handlers built here, and the dialog is shown at once.
                SettingsMenuItem.VERIFIED_EMAIL-> {
                    MessageDialog.Builder(fragment.requireContext())
                        .content(R.string.certification_email_unverified_info_msg)
                        .title(R.string.certification_email_unverified_info_title)
                        .positiveText(R.string.send_verification_email)
                        .onPositive(FragmentResultListener(fragment, 20))
                        .negativeText(R.string.snsdlg_cancel)
                        .onNegative(MultiTypeDispatcher(5))
                        .show()
                }
                SettingsMenuItem.CANCEL_PEND_TICKET -> {
                    val user =  fragment.viewModel.userInfo.value as User?
                    val isPendTicket = fragment.getString(R.string.product_type_pend)
                        .equals(user?.currentOrder?.type, ignoreCase = true)
                    // The same action serves both paths: it runs directly, or it is wrapped as the
                    // confirmation dialog's positive handler.
                    val onClickCancelButtonAction = ActionLambda(
                        3,
                        fragment,
                        user
                    )

                    // When the current order is of the pend type, the action runs at once with no
                    // confirmation; otherwise the user must first confirm the cancellation alert.
                    if(isPendTicket){
                        onClickCancelButtonAction.invoke()
                    } else {
                        MessageDialog.Builder(fragment.context)
                            .content(R.string.subscriptions_cancel_alert)
                            .positiveText(R.string.snsdlg_confirm)
                            .onPositive(FragmentResultListener(onClickCancelButtonAction, 19))
                            .negativeText(R.string.account_quit_cancel)
                            .onNegative(MultiTypeDispatcher(3))
                            .cancelable(true)
                            .canceledOnTouchOutside(false)
                            .show()

                    }
                }
                SettingsMenuItem.ABLE_PEND_TICKET -> {
                    // The web view URL is WEB_DOMAIN joined with a path from resources and paired
                    // with a screen title; this entry also tags the SETTING referrer but, unlike
                    // the two below, sets no previous fragment.
                    NavigationRequest.with(fragment.requireContext(), FragmentTask.WEBVIEW_SETTING).setBundle(
                        SchemeArguments.Builder()
                            .putUrl(GeneralHelpers.joinStrings(WPlayApp.WEB_DOMAIN, fragment.getString(R.string.pend_ticket_intro_path)), fragment.getString(R.string.pend_ticket))
                            .putReferer(ScreenReferrer.SETTING.toString())
                            .build().bundle
                    ).start()
                }

                SettingsMenuItem.SETTING_PRIVACY -> {
                    NavigationRequest.with(fragment.requireContext(), FragmentTask.WEBVIEW_SETTING).setPrevFragment(fragment).setBundle(
                        SchemeArguments.Builder()
                            .putUrl(GeneralHelpers.joinStrings(WPlayApp.WEB_DOMAIN, fragment.getString(R.string.setting_privacy_url)), fragment.getString(R.string.setting_privacy))
                            .build().bundle
                    ).start()
                }
                SettingsMenuItem.PAYMENTS_HISTORY -> {
                    NavigationRequest.with(fragment.requireContext(), FragmentTask.WEBVIEW_SETTING).setPrevFragment(fragment).setBundle(
                        SchemeArguments.Builder()
                            .putUrl(GeneralHelpers.joinStrings(WPlayApp.WEB_DOMAIN, fragment.getString(R.string.payments_history_path)), fragment.getString(R.string.payments_title))
                            .build().bundle
                    ).start()
                }
                else -> Unit
            }
            // Every kind 0 case ends with Unit, so the results of the navigation or dialog calls
            // above are discarded.
            Unit
        }
        else -> {
            // Both outcomes first close the dialog in lazyTracker if it is still showing, so it
            // does not stay under the message dialog shown next; true shows a titled dialog, false
            // a content-only one.
            if (p1 as Boolean) {
                (fragment.lazyTracker.value).let {
                    if(it.isShowing) {
                        it.dismiss()
                    }
                }

                MessageDialog.Builder(fragment.requireContext())
                    .title(R.string.show_sent_change_your_email_info_dialog_title)
                    .content(R.string.show_sent_change_your_email_info_dialog_meg)
                    .positiveText(R.string.account_quit_check)
                    .onPositive(MultiTypeDispatcher(6))
                    .show()
            } else {
                (fragment.lazyTracker.value).let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }

                MessageDialog.Builder(fragment.requireContext())
                    .content(R.string.unverified_user_change_email_dialog_msg)
                    .positiveText(R.string.account_quit_check)
                    .onPositive (MultiTypeDispatcher(4))
                    .show()
            }
            Unit
        }
    }

}
