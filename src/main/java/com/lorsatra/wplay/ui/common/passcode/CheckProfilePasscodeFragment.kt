package com.lorsatra.wplay.ui.common.passcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.passcode2.CheckProfilePasscodeFragmentBase
import app.passcode2.CheckProfilePasscodeScreen
import app.theme.MaltTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The nav graphs' checkProfilePasscodeFragment destination, injected through
 * CheckProfilePasscodeFragmentBase; the fragment component injects no fields into it. A passcode the
 * server accepts goes back to the previous destination's saved state as "currentPasscode", with the
 * "pendingAction" this check was opened for (profile selection switches to the profile, profile edit
 * keeps it as the current passcode).
 */
@AndroidEntryPoint
class CheckProfilePasscodeFragment : CheckProfilePasscodeFragmentBase() {
    internal val viewModel by viewModels<CheckProfilePasscodeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                MaltTheme {
                    CheckProfilePasscodeScreen(viewModel, onVerified = ::finishWithPasscode)
                }
            }
        }

    private fun finishWithPasscode(passcode: String) {
        val navController = findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.apply {
            set("pendingAction", viewModel.pendingAction)
            set("currentPasscode", passcode)
        }
        navController.popBackStack()
    }
}
