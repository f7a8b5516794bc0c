/*
 * Hosts the Compose notification screen inside a fragment and turns the relation of a tapped item
 * into a navigation target. NotificationScreen gets two callbacks: back pops the back stack, and
 * item taps go to navigateRelation. That method uses a generated navigation action for notices and
 * an in-app deep link for the other supported relation types. Relations with no mapping are
 * ignored.
 */
package com.lorsatra.wplay.notification

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.lorsatra.domain.cell.entity.relation.ContentDeckRelation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.LibraryRelation
import com.lorsatra.domain.cell.entity.relation.NewArrivalListRelation
import com.lorsatra.domain.cell.entity.relation.NoticesRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.ResumeMoreRelation
import com.lorsatra.domain.cell.entity.relation.StaffMadeRelation
import com.lorsatra.domain.cell.entity.relation.contentDetailDeeplink
import dagger.hilt.android.AndroidEntryPoint
import app.resources9.HiltNotificationFragment
import app.resources9.NotificationScreen
import com.lorsatra.wplay.notification.NotificationDirections as NotificationFragmentDirections
import app.theme.MaltTheme
import com.google.android.material.transition.MaterialSharedAxis

@AndroidEntryPoint
class NotificationFragment : HiltNotificationFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use the forward direction while return and reenter use the backward one,
        // so the slide reverses when navigating back.
        enterTransition = MaterialSharedAxis(0, true)
        returnTransition = MaterialSharedAxis(0, false)
        exitTransition = MaterialSharedAxis(0, true)
        reenterTransition = MaterialSharedAxis(0, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            fitsSystemWindows = true
            // Makes the whole Compose view animate as one unit during the shared-axis transitions.
            isTransitionGroup = true
            // Ties the composition to the view lifecycle, so it is disposed when the fragment's
            // view is destroyed even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                MaltTheme {
                    NotificationScreen(
                        onBackPressed = { findNavController().popBackStack() },
                        onNavigation = ::navigateRelation,
                    )
                }
            }
        }
    }

    private fun navigateRelation(relation: Relation): Unit = when (relation) {
        is NoticesRelation -> {
            val direction = NotificationFragmentDirections.actionNotificationFragmentToNotificationDetailFragment(
                relation.id,
            )
            findNavController().navigate(direction)
        }

        else -> {
            val deeplink: Uri? = when (relation) {
                is ContentRelation -> relation.contentDetailDeeplink(null)
                is ContentDeckRelation -> "nav://content_decks/${relation.id}".toUri()
                is StaffMadeRelation -> "nav://staffmades/${relation.id}".toUri()
                is ResumeMoreRelation -> "nav://watching/${relation.domain ?: "video"}".toUri()
                is NewArrivalListRelation -> "nav://arrivals/latest".toUri()
                is LibraryRelation -> "nav://library/page".toUri().buildUpon()
                    .appendPath(relation.domain)
                    .appendPath(relation.filter)
                    .build()

                else -> null
            }
            // A null deeplink means the relation type has no destination, so the tap does nothing.
            deeplink?.let { navDeeplink ->
                findNavController().navigate(NavDeepLinkRequest.Builder.fromUri(navDeeplink).build())
            }
            // Needed because the let yields a nullable Unit, which would not match the declared
            // Unit return type.
            Unit
        }
    }
}
