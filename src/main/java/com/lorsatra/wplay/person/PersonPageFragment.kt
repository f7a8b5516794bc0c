/*
 * Shows the person detail screen. On creation it sets shared-axis transitions for entering,
 * leaving and coming back. Its view is a ComposeView that draws PersonDetailRoute inside MaltTheme
 * and hands it this fragment's navigation controller, so the Compose code can navigate.
 */
package com.lorsatra.wplay.person

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.resources10.PersonPageHiltFragment
import dagger.hilt.android.AndroidEntryPoint
import app.person2.PersonDetailRoute
import app.theme.MaltTheme
import com.google.android.material.transition.MaterialSharedAxis

@AndroidEntryPoint
class PersonPageFragment : PersonPageHiltFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and exit move forward and return and reenter move backward, so going back plays
        // the motion in reverse.
        enterTransition = MaterialSharedAxis(0, true)
        returnTransition = MaterialSharedAxis(0, false)

        exitTransition = MaterialSharedAxis(0, true)
        reenterTransition = MaterialSharedAxis(0, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            MaltTheme {
                PersonDetailRoute(findNavController())
            }
        }
    }

}
