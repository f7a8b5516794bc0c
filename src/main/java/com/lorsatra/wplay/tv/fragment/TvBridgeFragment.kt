/*
 * Drives a TV onboarding bridge screen whose mode comes from a BridgeType and which sends the user
 * on to sign-up, log-in, purchase, upgrade or a payment retry. The type is fixed in onCreate.
 * onViewCreated styles the view, observes three view-model streams on the view lifecycle and then
 * asks the view model to load for that type. Back presses from the host activity go through
 * onKeyDown to handleBack. handleBack and onActivityResult both forward the pending action from
 * the activity starter bundle to the group-members screen.
 */
package com.lorsatra.wplay.tv.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.extensions.ActivityBundles
import app.binding2.TvOnBoardingBinding
import app.browse2.BaseTvActivity
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.network2.ApiRequestBuilder
import com.lorsatra.remote.base.BaseResponse
import app.onboard.usecase.UserSessionNavigator
import otp.OtpType
import app.passcode.ui.ViewUtil2
import app.remote.api.ApiEndpoint
import app.ui.common.AppResourceUtils as ColorResolver
import app.tv.injection.SuccessCallback
import app.tv.injection.SwitchedKeyListener
import app.tv.injection.TvBridgeUpdater
import ui.NavigationHandler as TvUpgradeUseCase
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.tv.viewmodel.TvBridgeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.tv.injection.HiltBridgeFragment

@AndroidEntryPoint
class TvBridgeFragment : HiltBridgeFragment(), BaseTvActivity.KeyDownListener {
    internal val actionListener = SwitchedKeyListener(this, 0)

    // Set when the fragment is shown inside the main screen, where Left moves focus out to the menu.
    var fromMain: Boolean
        get() = isFromMain
        /**
         * The setter writes through to isFromMain, so both names share one flag. It is read only
         * in onViewCreated, so it must be set before the view is created.
         */
        @JvmName("fromMain") set(value) { isFromMain = value }

    @Inject
    lateinit var userSessionNavigator: UserSessionNavigator

    @Inject
    lateinit var getTvUpgradeUseCase: TvUpgradeUseCase

    private val viewModelLazy by viewModels<TvBridgeViewModel>()
    private var _binding: TvOnBoardingBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Reading it outside that window
     * throws because of the non-null assertion.
     */
    val binding: TvOnBoardingBinding
        get() = _binding!!
    var isFromMain: Boolean = false
    internal lateinit var type: BridgeType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type is looked up in the fragment arguments first, then in the activity starter
        // bundle under the same key. If neither holds a BridgeType, it falls back to SIGN_UP.
        type = arguments?.getSerializable("bridge_type") as? BridgeType
            ?: ActivityBundles.getActivityStarterBundle(this)?.getSerializable("bridge_type") as? BridgeType
                    ?: BridgeType.SIGN_UP
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TvOnBoardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFromMain) {
            view.setBackgroundColor(Color.TRANSPARENT)

            // There are five colour stops and bg_bridge_8 appears twice, so that colour spans two
            // of the four bands between stops.
            view.findViewById<View>(R.id.layout)!!.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    ColorResolver.getColor(view.context, R.color.bg_bridge_1),
                    ColorResolver.getColor(view.context, R.color.bg_bridge_8),
                    ColorResolver.getColor(view.context, R.color.bg_bridge_8),
                    ColorResolver.getColor(view.context, R.color.bg_bridge_6),
                    ColorResolver.getColor(view.context, R.color.bg_bridge_5),
                )
            )

            viewModelLazy.fetchWallpaperImage()
        }
        (binding.titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // The margin is converted to pixels and truncated by toInt. For example, 117dp at a
            // density of 1.5 gives 175.5, which becomes 175.
            leftMargin =
                (if (isFromMain) ViewUtil2.convertDpToPixel(view.context, 117f)
                else ViewUtil2.convertDpToPixel(view.context, 145f)).toInt()
        }
        binding.loadingBar.root.visibility = View.VISIBLE

        viewModelLazy.apply {
            // The observers are bound to viewLifecycleOwner, so they detach at onDestroyView, when
            // the binding becomes null.
            title.observe(viewLifecycleOwner, Observer(TvBridgeUpdater(this@TvBridgeFragment, 0)))
            displayItems.observe(viewLifecycleOwner, Observer(TvBridgeUpdater(this@TvBridgeFragment, 1)))
            wallpaperImage.observe(viewLifecycleOwner, Observer(TvBridgeUpdater(this@TvBridgeFragment, 2)))
        }
        // The load is skipped when the fragment is not attached to an activity.
        if (activity != null) viewModelLazy.load(type)
    }

    fun handleBack() {
        // A null callingActivity means the activity was not started for a result. In that case the
        // user goes to the group-members screen with the pending action: a Watch action becomes a
        // ContentDetail with the same code, and any other action, including null, passes
        // unchanged. Otherwise the activity just finishes.
        if (this.activity?.callingActivity == null) {
            NavigationRequest.startTvGroupMembers(activity, getPendingAction()?.let {
                if (it is PendingAction.Watch) PendingAction.ContentDetail(it.code)
                else it
            })
        } else activity?.finish()
    }

    fun getPendingAction(): PendingAction? {
        // This returns null when there is no starter bundle or no parcelable under the key.
        return ActivityBundles.getActivityStarterBundle(this)?.getParcelable("pending_action")
    }

    fun navigateByType(context: Context) {
        when (type) {
            // SIGN_UP and LOG_IN open the same one-time-password screen and differ only in the
            // OtpType. Both forward the pending action.
            BridgeType.SIGN_UP -> NavigationRequest.with(context, TvScreen.ONE_TIME_PASSWORD)
                .setBundle(
                    TvArgsBuilder(context)
                        .otpType(OtpType.SIGN_UP)
                        .pendingAction(getPendingAction()).build()
                )
                .start()
            BridgeType.LOG_IN -> NavigationRequest.with(context, TvScreen.ONE_TIME_PASSWORD)
                .setBundle(
                    TvArgsBuilder(context)
                        .otpType(OtpType.SIGN_IN)
                        .pendingAction(getPendingAction()).build()
                )
                .start()
            BridgeType.PURCHASE -> NavigationRequest.with(context, TvScreen.PURCHASE_PLAN)
                .setBundle(
                    TvArgsBuilder(context)
                        .purchaseType(TvPurchasePlansFragment.PlanType.PURCHASE)
                        .pendingAction(getPendingAction())
                        .otpType(OtpType.PURCHASE).build()
                )
                .start()
            BridgeType.UPGRADE -> {
                getTvUpgradeUseCase.navigate(context)
            }
            BridgeType.RETRY_PAYMENT -> {
                // The order type is matched against localized string resources. getString needs
                // the fragment attached. A null user, order or type falls through to the else
                // branch.
                when (UserSession.user?.currentOrder?.type) {
                    getString(R.string.order_type_cash_retry_pay_fail) -> {
                        TvErrorFragment.show(context, R.string.error_repayment_failed, R.string.error_repayment_failed_desc)
                    }

                    getString(R.string.order_type_for_apple_trouble) -> {
                        TvErrorFragment.show(context, R.string.error_admin_changed_payment_method_web, R.string.error_admin_changed_payment_method_web_desc)
                    }

                    else -> {
                        // For any other order type, a server retry is requested, and its response
                        // goes to SuccessCallback with this fragment and the given context.
                        ApiRequestBuilder<BaseResponse>(ApiEndpoint.RETRY_PAY).responseTo(
                            SuccessCallback(0, this, context)
                        ).request()
                    }
                }
            }
        }
    }

    /**
     * This matches the PURCHASE branch of navigateByType but sets no OtpType. It does nothing when
     * the fragment has no context.
     */
    fun navigateToPurchasePlan() {
        context?.let { context ->
            NavigationRequest.with(context, TvScreen.PURCHASE_PLAN)
                .setBundle(
                    TvArgsBuilder(context)
                        .purchaseType(TvPurchasePlansFragment.PlanType.PURCHASE)
                        .pendingAction(getPendingAction()).build()
                )
                .start()
        }
    }

    /**
     * Only BACK is consumed, returning true. Every other key returns false so the host can handle
     * it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) = when (keyCode) {
        KeyEvent.KEYCODE_BACK -> {
            handleBack()
            true
        }
        else -> {
            false
        }
    }

    /**
     * Each type carries the label for its action button and a query string. Instances are stored
     * in bundles under bridge_type, which works because enums are Serializable.
     */
    enum class BridgeType(val buttonTextResId: Int, val queryString: String) {
        SIGN_UP(R.string.cmn_sign_up, "signup"),
        LOG_IN(R.string.cmn_log_in, "login"),
        PURCHASE(R.string.cmn_purchase, "purchase"),
        UPGRADE(R.string.cmn_content_upgrade, "upgrade"),
        RETRY_PAYMENT(R.string.cmn_repay, "retry_payment"),
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code -4 triggers navigation. Here the pending action is forwarded as stored,
        // without the Watch-to-ContentDetail mapping that handleBack applies.
        if (resultCode == -4) {
            NavigationRequest.startTvGroupMembers(this.activity, getPendingAction())
        }
    }
}
