/*
 * Lets one View.OnClickListener class serve many screens: each instance pairs a target object with
 * an integer kind, and onClick casts the target to the type that kind expects and runs its
 * handler. The handlers pop the navigation back stack, finish the host activity, dismiss a dialog
 * or sheet, or start a login, confirmation or browser flow. The kind must match the target's type,
 * because a mismatched pair fails the cast with ClassCastException only when the click happens. A
 * kind with no branch makes the click do nothing.
 */
package app.callbacks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerHouseLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialViewer
import com.zenvitec.selberen.benefit.extauth.domain.model.ExternalAuthProvider
import com.zenvitec.selberen.benefit.extauth.provider.SnackBarManager
import com.zenvitec.selberen.benefit.presentation.feed.entrypoint.FeedEntryView
import com.zenvitec.selberen.benefit.presentation.feed.entrypoint.FeedPromotionView
import com.zenvitec.selberen.benefit.presentation.feed.error.RetryFeedErrorViewHolder
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView
import com.lorsatra.wplay.R
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.lorsatra.malt_android.component.cell.MaltCardPostCell
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView
import com.lorsatra.webtoon.ui.ViewerFragment
import com.lorsatra.wplay.NewArrivalsFragment
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.tv.fragment.TvErrorFragment
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment
import com.lorsatra.wplay.tv.fragment.TvPurchaseTicketsFragment
import com.lorsatra.wplay.ui.library.page.LibraryPageFragment
import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment
import com.lorsatra.wplay.ui.setting.CouponFragment
import com.linecorp.linesdk.widget.LoginButton
import kotlinx.coroutines.launch
import app.tellenia.ErrorDialogFragment
import app.tellenia.PlayerSpeedBottomSheetDialog
import app.tellenia.ShareBottomSheet
import app.tellenia.MessageDialog
import app.auth.subscription.DialogClickListener
import app.devices.CreateSessionFragment
import app.devices.CallbackDispatcher
import app.episode.ui.CutAdapter
import app.binding2.DeviceItemBinding
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.login3.LoginNavigator
import otp.OtpType
import tv.otp.TvOtpExitFragment
import app.ui2.BottomSheetDialogBase
import app.resources5.RewardDialogFragment
import ticket.TicketDialog

/** Click listener that runs one of several handlers on [target], chosen by [kind]. */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val f = target as LibraryPageFragment
                f.findNavController().popBackStack()
            }
            1 -> {
                val f = target as ErrorDialogFragment
                // On a television the one-time-password screen opens with a bundle built for
                // OtpType.SIGN_IN; every other device gets the login dialog instead.
                if (DeviceHelper.isTelevision()) {
                    NavigationRequest.with(f.requireContext(), TvScreen.ONE_TIME_PASSWORD)
                        .setBundle(TvArgsBuilder(f.requireContext()).otpType(OtpType.SIGN_IN).build()).start()
                } else {
                    val viewLifecycleOwner: LifecycleOwner = f.viewLifecycleOwner
                    // The login dialog is shown from a coroutine on the fragment's view lifecycle
                    // scope, so it is cancelled if the fragment's view is destroyed before it
                    // runs.
                    viewLifecycleOwner.lifecycleScope.launch {
                        f.sessionNavigator.showLoginDialog(f.requireActivity(), LoginNavigator.REQUEST_KEY)
                    }
                }
            }
            2 -> (target as PlayerSpeedBottomSheetDialog).dismiss()
            3 -> (target as ShareBottomSheet).dismiss()
            4 -> {
                val v = target as FeedEntryView
                BuzzLog.d("FeedEntryView", "onClick $v ")
                v.openFeed()
            }
            5 -> {
                val v = target as FeedPromotionView
                // The view model hears of the click only while the clicked view still has a
                // context.
                if (view.context != null) {
                    v.viewModel.onClick()
                }
            }
            6 -> {
                val f = target as DownloadDetailFragment
                f.findNavController().popBackStack()
            }
            7 -> {
                val holder = target as RetryFeedErrorViewHolder
                // The holder's retry button runs its onButtonClick with the view model's error action.
                holder.binding.feedErrorRetryButton.performClick()
            }
            8 -> {
                val f = target as TvErrorFragment
                // The activity reference is nullable here, so a click after the fragment has been
                // detached finishes nothing instead of throwing.
                f.activity?.finish()
            }
            9 -> {
                val f = target as TvPurchasePlansFragment
                f.activity?.finish()
            }
            10 -> {
                val f = target as TvPurchaseTicketsFragment
                f.activity?.finish()
            }
            11 -> LoginButton.a(target as LoginButton, view)
            12 -> {
                val v = target as NativeAdView
                v.m.tryClick { NativeAdView.a(v).invoke() }
            }
            13 -> {
                val f = target as CreateSessionFragment
                // The email comes from the view model's current state; when it is null, no
                // confirmation dialog is shown.
                val value = f.viewModel.email.value as String?
                if (value != null) {
                    // The dialog formats the email into its content string. The positive button
                    // gives the email, fragment and clicked view to DialogClickListener with the
                    // argument 7, and the negative button uses CallbackDispatcher with the
                    // argument 1.
                    MessageDialog.Builder(view.context).title(2132019068).content(f.getString(2132019067, value))
                        .positiveText(2132019069).onPositive(DialogClickListener(value, f, view, 7))
                        .negativeText(2132017294).onNegative(CallbackDispatcher(1)).build().show()
                }
            }
            14 -> (target as CutAdapter).onclick.invoke()
            15 -> (target as DeviceItemBinding).checkBox.toggle()
            16 -> (target as MaltCardPostCell.State).play.invoke()
            17 -> (target as ViewerFragment).onNavigationClick(null)
            18 -> {
                val f = target as TvOtpExitFragment
                // Unlike the nullable activity calls above, requireActivity throws if the fragment
                // is no longer attached.
                f.requireActivity().finish()
            }
            20 -> (target as CouponFragment).doOnKeyBack()
            // The sheet's root-view click dismisses it.
            21 -> (target as BottomSheetDialogBase).dismiss()
            22 -> {
                val f = target as NewArrivalsFragment
                // Hands the click to the activity's back handling, so what happens depends on that
                // activity's back stack and registered callbacks.
                f.requireActivity().onBackPressed()
            }
            23 -> (target as RewardDialogFragment).dismiss()
            24 -> {
                val v = target as MaltTopNavigationView
                // Clears the search field's text in place; if the edit text or its text is
                // missing, nothing changes.
                val et = v.searchView.getEditText()
                if (et != null) {
                    val txt = et.getText()
                    if (txt != null) {
                        txt.clear()
                    }
                }
            }
            25 -> (target as TicketDialog).dismiss()
            26 -> {
                val m = target as SnackBarManager
                // The page opens only for a logged-in user whose saved provider name equals the
                // current external auth provider's id. With a saved name "x" and no current
                // provider, "x" is compared with null and nothing happens. When both are null, the
                // comparison holds and the page opens.
                if (m.isLoggedIn()) {
                    val lastProvider = m.getProviderName()
                    val currentProvider: ExternalAuthProvider? = m.loadExternalAuthCurrentProviderUseCase.execute()
                    if (lastProvider == if (currentProvider != null) currentProvider.id else null) {
                        // Open the point history page in an external browser
                        val context: Context = m.context
                        val uri = Uri.parse(m.getPointHistoryUrl())
                        val intent = Intent(Intent.ACTION_VIEW)
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the manager's
                        // context is not an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.data = uri
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            BuzzLog.e("SnackBarManager", "openPointHistoryPage", e)
                            Toast.makeText(context, context.getString(R.string.bz_browser_error_browser), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            27 -> BannerHouseLoader.a(target as BannerHouseLoader, view)
            // The viewer's close button dismisses it.
            28 -> (target as InterstitialViewer).dismiss()
        }
    }
}
