/*
 * Shows the take-gift web page and bridges its JavaScript calls to native navigation. The URL
 * comes from the web domain and the navigation arguments, and the page calls back through
 * TakeGiftWebCallBack. After a login request, refresh runs on a "login" fragment result, or on
 * result code -4 with a logged-in user.
 */
package com.lorsatra.wplay.gift

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.VirtualUser
import app.config.AppConfig
import app.user.conversion.VirtualUserConversionChecker
import dagger.hilt.android.AndroidEntryPoint
import com.lorsatra.wplay.R
import gift.TakeGiftFragmentArgs
import gift.TakeGiftFragmentBase
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.login3.LoginNavigator
import pool.GeneralHelpers
import app.drawable.WebViewJsInterface

@AndroidEntryPoint
class TakeGiftFragment : TakeGiftFragmentBase() {

    internal val viewModel: TakeGiftViewModel by viewModels()

    @Inject
    lateinit var sessionNavigator: LoginNavigator

    @Inject
    lateinit var appConfigProvider: AppConfig

    @Inject
    lateinit var changeProfileNavigator: VirtualUserConversionChecker

    private val navArgs by navArgs<TakeGiftFragmentArgs>()

    override fun getToolbarTitle(): String? = ""

    /**
     * Recomputed on each read: the web domain is joined with url_take_gift, formatted with gift
     * code, token and version in that order.
     */
    override val url: String
        get() = GeneralHelpers.joinStrings(
            appConfigProvider.getWebDomain(),
            resources.getString(
                R.string.url_take_gift,
                navArgs.giftCode,
                navArgs.token,
                navArgs.version
            )
        )

    override val webCallBack: WebViewJsInterface
        get() = TakeGiftWebCallBack()

    /**
     * A canceled result or -4 closes the active login dialog; -4 also refreshes, but only when the
     * view model reports a logged-in user.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_CANCELED || resultCode == -4) {
            sessionNavigator.closeActiveDialog(requireActivity().supportFragmentManager)
        }
        if (resultCode == -4 && viewModel.isLoggedIn()) {
            refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so this listener on the activity's fragment manager is
        // removed when the view is destroyed.
        requireActivity().supportFragmentManager
            .setFragmentResultListener("login", viewLifecycleOwner) { _, _ ->
                refresh()
            }
    }

    inner class TakeGiftWebCallBack : WebViewJsInterface {
        @JavascriptInterface
        fun goToGift(result: String) {
            // Comma-separated: the first value is required, the second is optional
            val split = result.split(",")
            // For "G1,P9" the gift code is G1 and the product code is P9; for "G1" the product
            // code is null.
            val giftCode = split.firstOrNull() ?: return
            val productCode = split.getOrNull(1)
            // Passes the codes with the virtual user type and a pending action that opens the
            // received gifts page.
            changeProfileNavigator.checkConvertible(
                requireContext(),
                giftCode,
                VirtualUser.VirtualUserType.VIRTUAL,
                productCode,
                PendingAction.ActionUri(
                    uri = Uri.parse("nav://library/page/GIFT/received")
                )
            )
        }

        @JavascriptInterface
        fun goToTVOD() {
            if (viewModel.isLoggedIn()) {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("nav://theater"))
                        .setPackage(requireContext().packageName)
                )
                requireActivity().finish()
            }
        }

        @JavascriptInterface
        fun openLoginSheet() {
            // lifecycleScope runs on the main thread, moving the dialog call off the JavaScript
            // bridge thread, and cancels it with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                sessionNavigator.showLoginDialog(requireActivity(), "/gift")
            }
        }

        @JavascriptInterface
        override fun closeWebview() {
            val activity = requireActivity()
            // JavaScript interface methods run off the main thread, so back navigation is posted
            // to the UI thread.
            activity.runOnUiThread { activity.onBackPressed() }
        }
    }
}
