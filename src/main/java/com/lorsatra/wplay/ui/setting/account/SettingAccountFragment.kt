/*
 * Renders the account settings screen in Compose, backed by SettingAccountViewModel. Each resume
 * sends a view event and reloads the user settings. Item clicks and the verification mail answer
 * arrive from the view model as events and go to SettingAccountItemClickHandler with selector 0 or
 * 1. Activity results finish the host activity on code -5, and user data is refreshed when the
 * adult verification navigator returns Refresh.
 */
package com.lorsatra.wplay.ui.setting.account

import ui.setting.account.HiltSettingAccountFragment
import ui.setting.account.SettingAccountScreen
import ui.setting.account.SettingAccountFragmentAction
import ui.setting.account.SettingAccountItemClickHandler
import app.compose.lazy.ActionLambda
import app.tellenia.MessageDialog
import app.analytics.TrackingEvent
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorsatra.wplay.R
import dagger.hilt.android.AndroidEntryPoint
import app.event.EventObserver
import app.settings.SettingsMenuItem as SettingAccountItemType
import javax.inject.Inject
import app.theme.MaltTheme
import app.tracking.Analytics
import app.ui.viewer.AdultVerificationNavigator

@AndroidEntryPoint
internal class SettingAccountFragment : HiltSettingAccountFragment() {

    @Inject
    lateinit var adultVerificationController: AdultVerificationNavigator

    internal val viewModel: SettingAccountViewModel by viewModels()

    /**
     * Lazy, so findNavController runs on first use, when the fragment is already inside its
     * navigation host.
     */
    private val navController by lazy { findNavController() }

    /** The progress dialog shown while the verification mail is requested. */
    internal val lazyTracker = lazy { SettingAccountFragmentAction(this, 0)() as MessageDialog }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code -5 finishes the host activity whatever the request code is; the navigator below
        // still receives the same result.
        if (resultCode == -5) {
            activity?.finish()
        }

        // Only Refresh reloads user data; every other outcome is ignored.
        when (adultVerificationController.onActivityResult(requestCode, resultCode)) {
            AdultVerificationNavigator.AdultVerificationResult.Refresh -> viewModel.refreshUserData()
            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // fitsSystemWindows pads the view for the system bars, and isTransitionGroup makes the
            // ComposeView move as a single unit in fragment transitions.
            fitsSystemWindows = true
            isTransitionGroup = true
            setContent {
                MaltTheme {
                    SettingAccountScreen(
                        viewModel,
                        { navController.navigateUp() },
                        { ActionLambda(4, this@apply, this@SettingAccountFragment)() },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.sendEvent(TrackingEvent.VIEW_SETTING_ACCOUNT)
        // Runs on every resume, so the settings are reloaded each time the screen returns to the
        // foreground.
        viewModel.loadUserSetting()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to viewLifecycleOwner, so they are removed with the view and
        // added again when the view is recreated.
        viewModel.settingItemTypeClickAction.observe(viewLifecycleOwner, EventObserver<SettingAccountItemType> { SettingAccountItemClickHandler(this, 0)(it) })
        // The verification mail's answer (sent, or the account is not verified).
        viewModel.completeAuthEmailRequest.observe(viewLifecycleOwner, EventObserver<Boolean> { SettingAccountItemClickHandler(this, 1)(it) })
    }
}
