/*
 * Shows a Compose screen for setting up a party and reports the user's choice as a fragment result
 * under REQ_KEY, with KEY_ACTION holding the cancel, reserve or submit value. Field edits go
 * straight to the view model shared with the parent fragment. Cancel is always reported, but
 * reserve and submit are reported only when the view model's check passes.
 */
package com.lorsatra.wplay.party.make

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.theme.MaltTheme
import com.lorsatra.wplay.party.reserve.ui.PartyChooseConfigScreen

class PartyChooseConfigFragment : Fragment() {

    // Scoped to the parent fragment so the party-making state is shared with it.
    val viewModel: PartyMakeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    fun cancel() {
        setFragmentResult(
            REQ_KEY,
            bundleOf(KEY_ACTION to ACTION_CANCEL),
        )
    }

    fun onClickReserve() {
        // When the check fails, no result is set and the tap does nothing further.
        if (viewModel.couldReserveParty()) {
            setFragmentResult(
                REQ_KEY,
                bundleOf(KEY_ACTION to ACTION_RESERVE),
            )
        }
    }

    fun submit() {
        // Same gate as reserving: no result is set unless the view model allows making the party.
        if (viewModel.couldMakeParty()) {
            setFragmentResult(
                REQ_KEY,
                bundleOf(KEY_ACTION to ACTION_SUBMIT),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed, even if the fragment lives on in the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaltTheme {
                    // collectAsState recomposes the screen on each new uiState emission.
                    val uiState = viewModel.uiState.collectAsState().value
                    PartyChooseConfigScreen(
                        uiState = uiState,
                        onClickClose = { cancel() },
                        onClickReserve = { onClickReserve() },
                        onClickStart = { submit() },
                        onPartyNameChanged = viewModel::onPartyNameChanged,
                        onPasscodeChanged = viewModel::onPasscodeChanged,
                        onPlayControlCheckChanged = viewModel::onPlayControlCheckChanged,
                        onPrivacyChanged = viewModel::onPrivacyChanged,
                    )
                }
            }
        }
    }

    /**
     * A listener for REQ_KEY gets a bundle whose KEY_ACTION value is one of the ACTION strings
     * below.
     */
    companion object {
        const val REQ_KEY = "req_party_choose_config"
        const val KEY_ACTION = "action"
        const val ACTION_CANCEL = "cancel"
        const val ACTION_RESERVE = "reserve"
        const val ACTION_SUBMIT = "submit"
    }
}
