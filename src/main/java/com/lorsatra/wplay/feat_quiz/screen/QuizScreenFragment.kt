/*
 * Hosts the Compose QuizScreen in a fragment. Its back callback goes to the hosting activity's
 * onBackPressed and does nothing once the fragment is detached from an activity.
 */
package com.lorsatra.wplay.feat_quiz.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizScreenFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Keyed on the fragment so the lambda keeps the same identity across recompositions.
            QuizScreen(onBackPressed = remember(this@QuizScreenFragment) {
                { this@QuizScreenFragment.activity?.onBackPressed() }
            })
        }
    }
}
