/*
 * Dispatches settings-screen clicks, with the behaviour chosen by mode. Mode 0 applies a
 * passcode-check result to the profile remembered in the view model. Other modes map a
 * SettingsMenuItem to a navigation, a web page, a dialog or a purchase flow. Dialogs are wired to
 * the sibling listeners in this package, such as SettingDialogClickListener for the cache and
 * logout confirmations. The membership branch checks the most: first whether user info exists,
 * then the view model's settingOrder button action, then the type and state of the user's current
 * order.
 */
package app.profile.select

import app.analytics.TrackingEvent
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import billing4.BillingDialogHelper
import app.dispatch2.MultiCallback
import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.helpers.ActionPopupHelper
import com.lorsatra.wplay.helpers.ProfileConvertHelper
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.helpers.TargetActionHelper
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.model.enums.ScreenReferrer
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.ui.setting.SettingFragment
import com.lorsatra.wplay.ui.setting.SettingFragment.LegalDocument
import app.tellenia.MessageDialog
import app.search.history.MultiTypeDispatcher
import app.settings.SettingsMenuItem
import app.navigation3.NavigationRequest
import app.config.NavigationState
import app.scheme.SchemeArguments
import ui.flow.safeStartActivity
import app.network3.ZendeskHelper
import app.profile.select.SettingNavDirections

// Mode 0 handles the result for the last clicked profile, any other mode handles a settings menu click
class SettingMenuHandler(val fragment: SettingFragment, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        when (this.mode) {
            0 -> {
                // The cast throws if mode 0 gets anything but a String; the string becomes the
                // fourth argument of checkConvertible.
                argument as String
                val s : String = argument
                // This is set by ProfileChooseClickListener before it navigates to the passcode
                // check; if it is still null, nothing happens.
                val lastClickedUserIndex : Int? = fragment.viewModel.lastClickedUserIndex
                if (lastClickedUserIndex != null) {
                    fragment.viewModel.sendChangeProfile(lastClickedUserIndex)
                    val member = fragment.viewModel.getMember(lastClickedUserIndex)
                    ProfileConvertHelper.checkConvertible(fragment.requireContext(), member?.code, member?.type, s, "Setting", null)
                }
            }
            else -> {
                argument as SettingsMenuItem
                when (argument) {
                    SettingsMenuItem.MEMBERSHIP -> {
                        val user : User? = fragment.viewModel.userInfo.value
                        val settingOrder = fragment.viewModel.settingOrder
                        // Without user info, the start popup is shown instead of any membership
                        // flow.
                        if (user == null) {
                            ActionPopupHelper.onClickStart(fragment.requireContext(), ScreenReferrer.SETTING.toString())
                            return
                        }
                        if (settingOrder?.orderButtonAction != null) {
                            // The refresh callback (mode 0) goes along with the action, so the
                            // helper can reload user settings.
                            val handleTargetAction : Boolean = TargetActionHelper.handleTargetAction(fragment.requireActivity(), settingOrder.orderButtonAction, SettingNavigationAction(fragment, 0))
                            // Trace: if the action was handled, return. If it was not handled and
                            // there is no current order, the purchase screen opens only when there
                            // is also no ticket. Only an unhandled action with an existing order
                            // reaches the checks below.
                            if (handleTargetAction || user.currentOrder == null) {
                                if (!handleTargetAction && user.currentTicket == null) {
                                    BillingDialogHelper.showPurchaseFragment(fragment.requireContext(), null, true, ScreenReferrer.SETTING.toString(), null, false)
                                    // The subscription click is logged with the last navigation
                                    // referrer.
                                    fragment.statsController.sendEvent(202, TrackingEvent.CLICK.eventName, mapOf("w_path" to "/setting", "w_target" to "subscription", "w_referrer" to NavigationState.lastReferrer))
                                }
                                return
                            }
                            // This is true when the order type matches the string resource,
                            // ignoring case; a null type gives false.
                            val equals : Boolean = fragment.getString(2132018832).equals(user.currentOrder?.type, ignoreCase = true)
                            // The retry checks come before the unpendable checks, so an order that
                            // is both is handled as retry.
                            if (equals && settingOrder.orderButtonAction?.behavior == "retry") {
                                // A matching order type on retry opens the store's subscription
                                // page outside the app.
                                val intent : Intent = Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?package=com.lorsatra.wplay"))
                                val context = fragment.context
                                // Without a context, the intent is dropped and nothing opens.
                                if (context != null) {
                                    context.safeStartActivity(intent)
                                    return
                                }
                                return
                            } else if (!equals && settingOrder.orderButtonAction?.behavior == "retry") {
                                // A non-matching order on retry gets the in-app retry dialog,
                                // which receives a refresh runnable.
                                BillingDialogHelper.showRetryPaymentDialog(fragment.requireContext(), user, SettingRefreshRunnable(fragment, 0), ScreenReferrer.SETTING)
                                return
                            } else if (equals && user.currentOrder?.unpendable == true) {
                                BillingDialogHelper.showResubscribeDialog(fragment.requireActivity(), user, null, SettingRefreshRunnable(fragment, 1), ScreenReferrer.SETTING)
                                return
                            } else if (!equals && user.currentOrder?.unpendable == true) {
                                // The positive button hands the fragment and user to
                                // MultiCallback. The dialog can be cancelled, but a touch outside
                                // it does not close it.
                                MessageDialog.Builder(fragment.context).content(2132017624).positiveText(2132017910).onPositive(MultiCallback(22, fragment, user)).negativeText(2132018024).onNegative(MultiTypeDispatcher(22)).cancelable(true).canceledOnTouchOutside(false).show()
                                return
                            } else {
                                // Any other order state leaves the membership click without
                                // effect.
                                return
                            }
                        } else if (user.hasNoCurrentOrder() && user.hasNoCurrentTicket()) {
                            BillingDialogHelper.showPurchaseFragment(fragment.requireActivity(), null, true, ScreenReferrer.SETTING.toString(), null, false)
                            fragment.statsController.sendEvent(202, TrackingEvent.CLICK.eventName, mapOf("w_path" to "/setting", "w_target" to "subscription", "w_referrer" to NavigationState.lastReferrer))
                            return
                        } else {
                            return
                        }
                    }
                    SettingsMenuItem.FAQ -> {
                        // The help page target depends on whether a user session exists.
                        fragment.zendeskHelper.showZendeskPage(fragment.requireActivity(), when (UserSession.hasSession()) {
                            true -> ZendeskHelper.ZendeskTarget.HOME
                            else -> ZendeskHelper.ZendeskTarget.NO_SESSION
                        })
                        return
                    }
                    SettingsMenuItem.NOTICE -> {
                        // The page URL is WEB_DOMAIN followed by a string resource, and a second
                        // string resource goes with it.
                        NavigationRequest.with(fragment.context, FragmentTask.WEBVIEW).setBundle(SchemeArguments.Builder().putUrl(WPlayApp.WEB_DOMAIN + fragment.resources.getString(2132019435), fragment.resources.getString(2132018808)).build().bundle).start()
                        return
                    }
                    SettingsMenuItem.TERM -> {
                        // The list order is fixed: three documents, then youth protection only in
                        // the Korea region, then open source. That gives four entries elsewhere
                        // and five in Korea.
                        val documents : MutableList<LegalDocument> = mutableListOf(LegalDocument.GALAXY_TERM, LegalDocument.MARS_TERM, LegalDocument.PRIVACY)
                        if (RegionHelper.isKorea()) {
                            documents.add(LegalDocument.YOUTH_PROTECT)
                        }
                        documents.add(LegalDocument.OPEN_SOURCE)
                        // The same list goes to MultiCallback, so a clicked position maps back to
                        // the document shown at that position.
                        MessageDialog.Builder(fragment.context).list(documents.map { fragment.getString(it.title) }.toTypedArray(), -1).title(2132019171).onItemClickListener(MultiCallback(23, documents, fragment)).cancelable(true).canceledOnTouchOutside(true).show()
                    }
                    SettingsMenuItem.ACCOUNT -> {
                        NavHostFragment.findNavController(fragment).navigate(SettingNavDirections.actionSettingFragmentToSettingAccountFragment())
                        return
                    }
                    SettingsMenuItem.PLAYER -> {
                        NavHostFragment.findNavController(fragment).navigate(SettingNavDirections.actionSettingFragmentToSettingPlayerFragment())
                        return
                    }
                    SettingsMenuItem.PUSH -> {
                        NavigationRequest.with(fragment.requireContext(), FragmentTask.WEBVIEW_SETTING).setPrevFragment(fragment).setBundle(SchemeArguments.Builder().putUrl(WPlayApp.WEB_DOMAIN + fragment.getString(2132019446), fragment.getString(2132019159)).build().bundle).start()
                        return
                    }
                    SettingsMenuItem.DELETE_CACHE -> {
                        // The byte count is divided by 1024 squared to get megabytes for the
                        // message; for example, 5,242,880 bytes gives 5.0. Confirming runs
                        // SettingDialogClickListener in mode 0.
                        MessageDialog.Builder(fragment.context).content(fragment.getString(2132017320, java.lang.Double.valueOf((SettingFragment.calculateDirectorySize(fragment.requireContext().cacheDir) / Math.pow(1024.0, 2.0))))).positiveText(2132017321).onPositive(SettingDialogClickListener(fragment, 0)).negativeText(2132017904).onNegative(MultiTypeDispatcher(20)).cancelable(true).canceledOnTouchOutside(true).show()
                        return
                    }
                    SettingsMenuItem.LOGOUT -> {
                        // Confirming runs SettingDialogClickListener in mode 1, which performs the
                        // logout.
                        MessageDialog.Builder(fragment.context).title(2132019222).content(2132019224).positiveText(2132019495).onPositive(SettingDialogClickListener(fragment, 1)).negativeText(2132018779).onNegative(MultiTypeDispatcher(23)).build().show()
                        return
                    }
                    SettingsMenuItem.ADMIN -> {
                        // The admin entry asks for a passcode through the view model, passing two
                        // string resources.
                        fragment.viewModel.showInputPasscode(fragment.getString(2132018147), fragment.getString(2132018146))
                        return
                    }
                    SettingsMenuItem.DOWNLOAD_VIDEO_QUALITY -> {
                        NavHostFragment.findNavController(fragment).navigate(SettingNavDirections.actionSettingFragmentToSettingDownloadQualityFragment())
                        return
                    }
                    // Both cash items open the same charging page.
                    SettingsMenuItem.CASH_BALANCE, SettingsMenuItem.CASH -> {
                        fragment.salesNavigator.goToChargingCashPage(fragment.requireActivity())
                        return
                    }
                    SettingsMenuItem.COUPON -> {
                        fragment.salesNavigator.goToCouponPage(fragment.requireActivity())
                        return
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }
}
