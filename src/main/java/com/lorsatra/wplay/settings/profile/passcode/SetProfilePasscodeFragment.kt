package com.lorsatra.wplay.settings.profile.passcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.callbacks5.HiltInjectedFragment
import app.callbacks5.SetProfilePasscodeRoute
import app.theme.MaltTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The set-profile-passcode screen injected through HiltInjectedFragment; the fragment component
 * injects no fields into it. It shows SetProfilePasscodeRoute.
 */
@AndroidEntryPoint
class SetProfilePasscodeFragment : HiltInjectedFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                MaltTheme {
                    SetProfilePasscodeRoute(findNavController())
                }
            }
        }
}
