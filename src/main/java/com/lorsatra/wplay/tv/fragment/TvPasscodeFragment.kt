/*
 * Shows a passcode entry screen for a virtual user and returns the outcome to the hosting
 * activity. onCreate reads the user from the activity's starter bundle and stores it on the view
 * model; without one, the activity finishes at once with result code -5. Once the Compose route
 * reports a verified passcode, the activity finishes with RESULT_OK and both the passcode and that
 * same user. onCreate runs before onCreateView, so the user is already set when the callback reads
 * it.
 */
package com.lorsatra.wplay.tv.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.tv.injection.TvPasscodeFragmentBase
import app.tv.passcode.TvPasscodeRoute
import app.extensions.ActivityBundles
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.tv.ui.passcode.TvPasscodeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TvPasscodeFragment : TvPasscodeFragmentBase() {
    /**
     * Scoped to this fragment. It holds the user that is echoed back in the result Intent.
     */
    internal val viewModel: TvPasscodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val starterBundle = ActivityBundles.getActivityStarterBundle(this)
        // The same "virtual_user" key is used again when the verified result is returned, so
        // callers read the user back under it.
        val user = starterBundle?.getParcelable<VirtualUser>("virtual_user")
        if (user != null) {
            viewModel.virtualUser = user
        } else {
            // No virtual user was passed: close the screen with a failure result code.
            requireActivity().setResult(-5)
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's, so the UI is torn down when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // The callback's argument is the verified passcode. It is put under
                // RESULT_PASSCODE.
                TvPasscodeRoute(
                    onPasscodeVerified = {
                        requireActivity().setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra(RESULT_PASSCODE, it).putExtra("virtual_user", viewModel.virtualUser),
                        )
                        requireActivity().finish()
                    },
                )
            }
        }

    companion object {
        /**
         * Extra key under which callers read the passcode from the RESULT_OK Intent.
         */
        const val RESULT_PASSCODE = "passcode"
    }
}
