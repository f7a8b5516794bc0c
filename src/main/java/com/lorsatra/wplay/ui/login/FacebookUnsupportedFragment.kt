/*
 * Shows a Compose screen under MaltTheme after setting the status bar colour. Four action objects,
 * built with kinds 0 to 3, are passed to FacebookUnsupportedUI in that order. When a returning
 * activity reports result code -4, the fragment passes that result and its data to its host
 * activity and then finishes it.
 */
package com.lorsatra.wplay.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import com.lorsatra.wplay.R
import dagger.hilt.android.AndroidEntryPoint
import login.BrowseRowSection
import app.login.FacebookUnsupportedActions
import app.login.FacebookUnsupportedUI
import app.theme.MaltTheme
import app.passcode.ui.ViewUtil2

@AndroidEntryPoint
class FacebookUnsupportedFragment : BrowseRowSection() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code -4 is forwarded. Any other result leaves the host activity running.
        if (resultCode == -4) {
            activity?.setResult(resultCode, data)
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ViewUtil2.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.greyish_brown))

        return ComposeView(requireContext()).apply {
            setContent {
                MaltTheme {
                    // Keyed on the fragment, so recomposition reuses the same four action objects
                    // instead of building new ones.
                    val actions = remember(this@FacebookUnsupportedFragment) {
                        (0..3).map { kind -> FacebookUnsupportedActions(this@FacebookUnsupportedFragment, kind) }
                    }
                    FacebookUnsupportedUI(
                        actions[0],
                        actions[1],
                        actions[2],
                        actions[3],
                    )
                }
            }
        }
    }
}
