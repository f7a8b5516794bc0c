package com.lorsatra.wplay.ui.setting.account

import ui.setting.account.HiltSettingAccountFragment
import ui.setting.account.SettingAccountScreen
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

    private val navController by lazy { findNavController() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of -5 closes the whole settings activity. It is still handed to the adult
        // verification check below.
        if (resultCode == -5) {
            activity?.finish()
        }

        when (adultVerificationController.onActivityResult(requestCode, resultCode)) {
            // Only Refresh reloads user data; every other verification result is ignored.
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
            // The compose root applies system window insets and moves as one unit in fragment
            // transitions.
            fitsSystemWindows = true
            isTransitionGroup = true
            setContent {
                MaltTheme {
                    SettingAccountScreen(
                        viewModel,
                        { navController.navigateUp() },
                        { requireActivity().finish() },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.sendEvent(TrackingEvent.VIEW_SETTING_ACCOUNT)
        // Runs on every resume, so data changed on screens pushed from here shows on return.
        viewModel.loadUserSetting()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventObserver delivers each click once, so a configuration change does not repeat
        // navigation.
        viewModel.settingItemTypeClickAction.observe(
            viewLifecycleOwner,
            EventObserver { settingAccountItemType ->
                when (settingAccountItemType) {
                    // Email already verified: nothing to open.
                    SettingAccountItemType.VERIFIED_EMAIL -> Unit
                    // Both pend ticket states open the same screen, which handles cancel versus
                    // apply.
                    SettingAccountItemType.CANCEL_PEND_TICKET,
                    SettingAccountItemType.ABLE_PEND_TICKET -> navController.navigate(R.id.settingPendTicketFragment)
                    SettingAccountItemType.SETTING_PASSWORD,
                    SettingAccountItemType.CHANGE_PASSWORD -> navController.navigate(R.id.settingPasswordFragment)
                    SettingAccountItemType.SETTING_EMAIL,
                    SettingAccountItemType.CHANGE_EMAIL -> navController.navigate(R.id.settingEmailFragment)
                    // Opens verification with this fragment as the host, so its result returns to
                    // onActivityResult above.
                    SettingAccountItemType.ADULT_CERTIFICATION ->
                        adultVerificationController.verifyAdultVerification(requireContext())
                    SettingAccountItemType.SETTING_PRIVACY -> navController.navigate(R.id.settingPrivacyFragment)
                    SettingAccountItemType.SETTING_CONNECT_ACCOUNT ->
                        navController.navigate(R.id.settingConnectAccountFragment)
                    SettingAccountItemType.PAYMENTS_HISTORY -> navController.navigate(R.id.paymentsHistoryFragment)
                    SettingAccountItemType.AGE_RATING -> navController.navigate(R.id.ageRatingFragment)
                    else -> Unit
                }
            }
        )
        // After email auth finishes, adult verification starts without a further tap.
        viewModel.completeAuthEmailRequest.observe(viewLifecycleOwner, EventObserver {
            adultVerificationController.verifyAdultVerification(requireContext())
        })
    }
}
