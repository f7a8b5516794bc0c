/*
 * Turns a PartyableException into an analytics record and a user-facing dialog, then runs a
 * follow-up when the user presses the dialog's action button. showDialog is the entry point. It
 * first reports the error through PartyableExceptionStatsController and then builds a dialog
 * through DialogHost for the specific exception type. The dialog's button callbacks call the
 * private handleException, which logs a second, action-specific event and navigates to login,
 * purchase, order change, adult verification or device management. The one exception is
 * NoPossession without a coupon, which skips DialogHost and shows a BuyNowDialogFragment directly.
 */
package com.lorsatra.wplay.party.exception

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lorsatra.billing.buynow.BuyNowDialogFragment
import com.lorsatra.billing.buynow.BuyNowReferrer
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.party.entity.party.PartyableException
import com.lorsatra.domain.playable.entity.Playable
import com.lorsatra.wplay.R
import com.lorsatra.wplay.navigator.FragmentTask
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.devices.ManageDeviceDialog
import app.resources7.DialogHost
import ui.error.PlayErrorType
import ui.flow.findActivity
import app.network3.Logger2
import app.navigation3.NavigationRequest
import app.player.usecase.PromotionEligibilityChecker
import purchase.showOrderChangeFragment
import purchase.showPurchaseFragment
import app.purchase2.PurchaseNavigator

class PartyableExceptionHandler(
    private val dialogController: DialogHost,
    private val partyableExceptionStatsController: PartyableExceptionStatsController,
    private val isUserPromotionApplicableUseCase: PromotionEligibilityChecker,
    private val salesNavigator: PurchaseNavigator,
) {
    /**
     * Maps each exception to the PlayErrorType used for the first stats event. VALID verification
     * and Unknown both map to NONE, which onShowError ignores, so neither produces an error event.
     */
    private fun getErrorTypeForStats(exception: PartyableException) = when (exception) {
        is PartyableException.AdultVerification -> when (exception.verification) {
            Playable.AgeVerification.NEED_VERIFICATION -> PlayErrorType.ADULT_NOT_VERIFIED
            Playable.AgeVerification.INVALID -> PlayErrorType.NOT_ADULT
            Playable.AgeVerification.VALID -> PlayErrorType.NONE
        }

        is PartyableException.NeedLogin -> PlayErrorType.NEED_LOGIN
        is PartyableException.NeedUpgrade -> PlayErrorType.NEED_UPGRADE_TICKET
        is PartyableException.NoPossession -> PlayErrorType.NEED_PURCHASE_CONTENT
        is PartyableException.NoTicket -> PlayErrorType.NO_VALID_TICKET
        is PartyableException.DeviceCountLimitExceeded -> PlayErrorType.EXCEED_DEVICE_COUNT_LIMIT
        is PartyableException.Unknown -> PlayErrorType.NONE
    }

    /**
     * Runs only from dialog button callbacks built in showDialog, so it executes after the user
     * confirms rather than when the error occurs. Each branch logs its own event before
     * navigating, except NoPossession, DeviceCountLimitExceeded and Unknown, which log nothing
     * here.
     */
    private fun handleException(exception: PartyableException, context: Context, referrer: String) {
        when (exception) {
            is PartyableException.AdultVerification -> {
                partyableExceptionStatsController.onShowAdultVerification(
                    referrer,
                    exception.partyData.contentCode,
                    exception.partyData.contentType
                )
                // Logs the certification page view before starting the ADULT_VERIFY navigation
                // task.
                NavigationRequest.with(context, FragmentTask.ADULT_VERIFY).start()
            }

            is PartyableException.NoPossession -> {
                (FragmentComponentManager.findActivity(context) as? Activity)?.let {
                    // Opens the purchase page only when the context resolves to an Activity;
                    // otherwise the press does nothing. The single mapping source is wrapped in a
                    // one-element list.
                    salesNavigator.goToPurchaseContentPage(
                        it,
                        exception.partyData.contentCode,
                        listOf(MappingSource(exception.partyData.mappingSource)),
                        false,
                        false,
                        referrer,
                    )
                }
            }

            is PartyableException.NeedLogin -> {
                // NeedLogin and NoTicket open the same purchase fragment. They differ only in the
                // hasSession flag sent to stats, which adds a "w_target" parameter when true.
                partyableExceptionStatsController.onStartSubscribe(
                    referrer,
                    exception.partyData.contentCode,
                    exception.partyData.contentType,
                    hasSession = false
                )
                context.showPurchaseFragment(clearTop = false, addToBackStack = false)
            }

            is PartyableException.NoTicket -> {
                partyableExceptionStatsController.onStartSubscribe(
                    referrer,
                    exception.partyData.contentCode,
                    exception.partyData.contentType,
                    hasSession = true
                )
                context.showPurchaseFragment(clearTop = false, addToBackStack = false)
            }

            is PartyableException.NeedUpgrade -> {
                partyableExceptionStatsController.onUpgradeTicket(
                    referrer,
                    exception.partyData.contentCode,
                    exception.partyData.contentType
                )
                // Opens the order change screen with the exception's orderParams and the caller's
                // referrer.
                context.showOrderChangeFragment(exception.orderParams, null, referrer, false)
            }

            is PartyableException.DeviceCountLimitExceeded -> {
                // Returns silently if no FragmentActivity or fragment manager is available, so the
                // device dialog is simply not shown.
                val activity = context.findActivity() as? FragmentActivity ?: return
                val fragmentManager = activity.supportFragmentManager ?: return
                ManageDeviceDialog.newInstance(ManageDeviceDialog.ManagingContext.NORMAL)
                    .show(fragmentManager)
            }

            is PartyableException.Unknown -> {
                // No shown path reaches this branch, because the Unknown dialog in showDialog has
                // only a no-op button.
                Logger2.e("Not Reachable Point. Unknown Exception $exception can't handled")
            }
        }
    }

    /**
     * Always sends the error stats event first, so branches that return early still record the
     * error.
     */
    fun showDialog(
        context: Context,
        exception: PartyableException,
        referrer: String,
    ) {
        partyableExceptionStatsController.onShowError(
            getErrorTypeForStats(exception),
            referrer,
            exception.partyData.contentCode,
            exception.partyData.contentType,
            exception.partyData.mappingSource
        )

        when (exception) {
            is PartyableException.NeedLogin -> {
                // Falls back to the generic subscription message when the exception carries no
                // content. Only the neutral button triggers login handling; the other button has
                // no action.
                val content = exception.content ?: context.getString(R.string.message_subscription_needed)
                dialogController.showDialog(
                    context,
                    exception.title,
                    content,
                    context.getString(R.string.later_btn),
                    neutralText = context.getString(R.string.login_confirm_btn),
                    neutralAction = {
                        handleException(exception, context, referrer)
                    },
                )
            }

            is PartyableException.NeedUpgrade -> {
                // The neutral button leads to onUpgradeTicket stats and the order change screen.
                val content = exception.content ?: context.getString(R.string.message_subscription_needed)
                dialogController.showDialog(
                    context,
                    exception.title,
                    content,
                    context.getString(2132018813),
                    neutralText = context.getString(R.string.change_payment_btn),
                    neutralAction = {
                        handleException(exception, context, referrer)
                    },
                )
            }

            is PartyableException.NoTicket -> {
                // Evaluated once while the dialog is built, so the positive button label stays
                // fixed even if eligibility changes while the dialog is open. In both cases the
                // positive button runs the same handling.
                val canUseTopDollarSale = isUserPromotionApplicableUseCase()

                val content = exception.content ?: context.getString(R.string.message_subscription_needed)
                dialogController.showDialog(
                    context,
                    exception.title,
                    content,
                    if (canUseTopDollarSale) context.getString(R.string.gift_coupon_btn) else context.getString(R.string.buy_tvod_btn),
                    positiveAction = {
                        handleException(exception, context, referrer)
                    },
                    neutralText = context.getString(2132018458),
                    neutralAction = {},
                )
            }

            is PartyableException.NoPossession -> {
                // Returns before any dialog when no FragmentActivity is found, but only after the
                // error event has already been sent.
                val fragmentManager = (context.findActivity() as? FragmentActivity)?.supportFragmentManager ?: return
                // With a coupon available, a confirmation dialog is shown whose positive button
                // goes to the purchase page. Without one, the buy-now sheet opens immediately.
                if (exception.buyNowContent.hasAvailableCoupon) {
                    val content = exception.content ?: context.getString(R.string.message_has_coupon)
                    val title = exception.title ?: context.getString(R.string.title_has_coupon)

                    dialogController.showDialog(
                        context,
                        title,
                        content,
                        context.getString(2132018463),
                        positiveAction = {
                            handleException(exception, context, referrer)
                        },
                        neutralText = context.getString(2132018458),
                        neutralAction = {},
                    )
                } else {
                    val buyNowContent = exception.buyNowContent
                    // This local referrer is built from the episode number and party id, and it
                    // shadows the string referrer parameter within this branch.
                    val referrer = BuyNowReferrer.Player(
                        buyNowContent.episodeNumber,
                        exception.partyData.partyId.value
                    )
                    // Shown with an empty tag.
                    BuyNowDialogFragment.newInstance(
                        buyNowContent,
                        referrer
                    ).show(fragmentManager, "")
                }
            }

            is PartyableException.AdultVerification -> {
                // VALID has no branch here and shows nothing.
                when (exception.verification) {
                    Playable.AgeVerification.NEED_VERIFICATION -> {
                        // Shown without a title. The neutral button leads to certification stats
                        // and the adult verification screen.
                        val content = exception.content ?: context.getString(R.string.certification_needed_desc)
                        dialogController.showDialog(
                            context,
                            content = content,
                            positiveText = context.getString(2132018185),
                            neutralText = context.getString(R.string.btn_certification),
                            neutralAction = {
                                handleException(exception, context, referrer)
                            },
                        )
                    }

                    Playable.AgeVerification.INVALID -> {
                        // Offers only an acknowledge button, with no follow-up handling.
                        val content = exception.content ?: context.getString(R.string.invalid_userdata_error_msg)
                        dialogController.showDialog(
                            context,
                            content = content,
                            neutralText = context.getString(R.string.btn_got_it),
                            neutralAction = {},
                        )
                    }

                    else -> Unit
                }
            }

            is PartyableException.DeviceCountLimitExceeded -> {
                // Without content the title is shown as the body and the dialog gets no title.
                var title = exception.content
                if (title == null) {
                    title = exception.title
                }
                // An empty but non-null content still wins the body slot. For example, content ""
                // with title "T" gives a body of "" and no subtitle, because isNullOrEmpty is
                // true. Content "X" with title "T" gives a body of "X" and a subtitle of "T".
                val subTitle = if (!exception.content.isNullOrEmpty()) {
                    exception.title
                } else {
                    null
                }
                // When both content and title are null, the body becomes an empty string.
                val content = title.orEmpty()
                dialogController.showDialog(
                    context,
                    subTitle,
                    content,
                    context.getString(R.string.btn_manage_device_limit),
                    positiveAction = {
                        handleException(exception, context, referrer)
                    },
                    neutralText = context.getString(R.string.later_btn),
                    neutralAction = {},
                )
            }

            is PartyableException.Unknown -> {
                // Uses the same body and title selection as DeviceCountLimitExceeded, but offers
                // only a dismiss button.
                val title = exception.content ?: exception.title
                val subTitle = if (exception.content.isNullOrEmpty()) null else exception.title
                val content = title ?: ""
                dialogController.showDialog(
                    context,
                    subTitle,
                    content,
                    neutralText = context.getString(2132018813),
                    neutralAction = {},
                )
            }
        }
    }
}
