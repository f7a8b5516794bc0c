/*
 * Shows the check-password screen as Compose content inside a fragment. Back presses are routed to
 * the activity's back dispatcher, and destination ids coming from the screen are passed to this
 * fragment's nav controller.
 */
package com.lorsatra.wplay.settings.account.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.checkpassword.CheckPasswordFragmentBase
import app.checkpassword.CheckPasswordRoute
import app.theme.MaltTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckPasswordFragment : CheckPasswordFragmentBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // Disposing the composition when the view lifecycle is destroyed ties it to the fragment's
        // view rather than to the fragment, which can outlive several views.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        view.setContent {
            MaltTheme {
                // Keying remember on the fragment keeps the same lambda instance across
                // recompositions, so CheckPasswordRoute is not handed a new callback each time.
                val backDispatcherLambda = remember(this@CheckPasswordFragment) {
                    { requireActivity().onBackPressedDispatcher.onBackPressed() }
                }
                val navigateLambda = remember(this@CheckPasswordFragment) {
                    { destinationId: Int -> findNavController().navigate(destinationId) }
                }
                CheckPasswordRoute(
                    onBack = backDispatcherLambda,
                    onNavigateToDestination = navigateLambda,
                )
            }
        }
        return view
    }
}
