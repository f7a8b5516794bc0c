/*
 * Hosts a Compose party reservation screen inside a fragment and reports each user choice to its
 * parent as a fragment result under REQ_KEY, with KEY_ACTION naming the choice. State lives in
 * PartyReserveViewModel: the composable reads uiState, isLoading and successDialog, while the
 * click handlers write the date, time and play target back into it. Submitting reads the chosen
 * time and target from the view model, clears seconds and milliseconds, and sends a
 * PartyReserveParam. showSuccessDialog only forwards a party id to the view model. Changing the
 * episode goes through a child SiblingEpisodeDialog, whose result is handled in onViewCreated.
 */
package com.lorsatra.wplay.party.make.reserve

import androidx.core.os.bundleOf
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.party3.PlayEpisodeTargetData
import app.theme.MaltTheme
import com.lorsatra.remote.legacy.Episode
import com.lorsatra.wplay.party.make.CurrentPlayingEpisode
import com.lorsatra.wplay.party.reserve.PartyReserveParam
import com.lorsatra.wplay.party.reserve.ui.PartyReserveScreen
import com.lorsatra.wplay.party.reserve.ui.PartySuccessDialog
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialogFrom
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

@AndroidEntryPoint
class PartyReserveFragment : Hilt_PartyReserveFragment() {
    private val viewModel: PartyReserveViewModel by viewModels()

    companion object {
        const val KEY_ACTION = "action"
        const val ACTION_BACK = "back"
        const val ACTION_SUBMIT = "submit"
        const val KEY_RESERVE_PARAMS = "reserve_params"
        const val ACTION_CLOSE = "close"
        const val ACTION_PARTY_PAGE = "to_party_page"

        const val REQ_KEY = "party_reserve"

        // Every argument is kept only in the bundle under fixed string keys, so it survives
        // fragment recreation. Null values for mappingSource, currentPlayingEpisode and
        // contentType are stored as nulls. bundleOf throws IllegalArgumentException if
        // currentPlayingEpisode is a type a Bundle cannot hold.
        fun createInstance(
            contentCode: String,
            mappingSource: String?,
            hasEpisodes: Boolean,
            currentPlayingEpisode: CurrentPlayingEpisode?,
            contentTitle: String,
            referrer: String,
            contentType: String?,
        ): PartyReserveFragment {
            return PartyReserveFragment().apply {
                arguments = bundleOf(
                    "content_code" to contentCode,
                    "mapping_source" to mappingSource,
                    "has_episodes" to hasEpisodes,
                    "current_playing" to currentPlayingEpisode,
                    "content_title" to contentTitle,
                    "referrer" to referrer,
                    "content_type" to contentType
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {

            // Disposal follows the fragment's view lifecycle rather than the fragment's own, so
            // the composition is rebuilt whenever the view is recreated.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MaltTheme {
                    val uiState by viewModel.uiState.collectAsState()
                    val isLoading by viewModel.isLoading.observeAsState()

                    // Starting from null means no success dialog is drawn until the flow emits a
                    // value.
                    val successDialog by viewModel.successDialog.collectAsState(null)

                    // The system back gesture sends the same ACTION_BACK result as the on-screen
                    // back button, so the parent handles both in one place.
                    BackHandler { onClickBack() }
                    PartyReserveScreen(
                        isLoading = isLoading == true,
                        uiState = uiState,
                        onClickBack = { onClickBack() },
                        onClickSubmit = { onClickSubmit() },
                        onClickClose = { onClickClose() },
                        onSelectDate = { index -> onSelectDate(index) },
                        onClickChangeEpisode = { onClickChangeEpisode() },
                        onTimeChanged = { h, m -> onUpdateTime(h, m) }
                    )
                    // The dialog is composed only while successDialog is non-null, and its check
                    // button passes on the party id held in that state.
                    if (successDialog != null) {
                        PartySuccessDialog(
                            uiState = successDialog!!,
                            onClickCheck = {
                                onClickPartyPage(successDialog!!.partyId)
                            },
                            onClickClose = {
                                onClickClose()
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An episode picked in the sibling episode dialog becomes the new play target
        childFragmentManager.setFragmentResultListener(
            "SiblingEpisodeDialog",
            viewLifecycleOwner,
        ) { _, bundle ->
            if (!bundle.containsKey("cancel")) {
                // The result is read as a plain Parcelable and safe-cast. A missing key or any
                // other type ends the listener and leaves the play target unchanged. A null
                // mapping source becomes an empty string.
                val episode = bundle.getParcelable<Parcelable>(
                    "resultEpisode"
                ) as? SiblingEpisodeDialog.Result ?: return@setFragmentResultListener
                viewModel.updatePlayTarget(
                    PlayEpisodeTargetData(
                        episode.contentCode,
                        episode.mappingSource.value ?: "",
                        episode.titleAndSubtitle.title
                    )
                )
            }
        }
    }

    private fun onClickBack() {
        // Only a result is sent; the fragment does not remove itself, so navigation is left to
        // whatever listens on REQ_KEY.
        setFragmentResult(REQ_KEY, bundleOf(KEY_ACTION to ACTION_BACK))
    }

    /**
     * Given a shortWithTvSeason of A and a title of B, the result is A "B", with a space after A.
     * A null or blank display title gives only "B".
     */
    private fun getEpisodeFullTitle(episode: Episode) =
        buildString {
            val displayTitle: String? = episode.displayTitle?.shortWithTvSeason
            if (!displayTitle.isNullOrBlank()) {
                append("${episode.displayTitle?.shortWithTvSeason} ")
            }
            append(
                "\"",
                episode.title,
                "\""
            )
        }

    private fun onClickSubmit() {
        // A false return stops submission without sending any result.
        val descriptor = viewModel.updateAndGetReserveAvailableState()
        if (!descriptor) return
        val playTarget = viewModel.playTarget.value
        // With no episode picked, the fragment's own contentCode is reserved.
        val contentCode = playTarget?.contentCode ?: viewModel.contentCode
        // Truncates the time to the minute. For example, 20:15:42.310 becomes 20:15:00.000, so the
        // timestamp matches the hour and minute the user picked.
        val calendar:Calendar = Calendar.getInstance().apply {
            time = Date(viewModel.timeToReserve.value)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        setFragmentResult(
            REQ_KEY, bundleOf(
                KEY_ACTION to ACTION_SUBMIT,
                KEY_RESERVE_PARAMS to PartyReserveParam(
                    timestamp = calendar.timeInMillis,
                    episodeCode = contentCode
                )
            )
        )
    }

    private fun onClickClose() {
        setFragmentResult(REQ_KEY, bundleOf(KEY_ACTION to ACTION_CLOSE))
    }

    private fun onSelectDate(index: Int) {
        viewModel.updateSelectDateIndex(index)
    }

    fun showSuccessDialog(partyId: String) {
        viewModel.showSuccessDialog(partyId)
    }

    private fun onClickPartyPage(partyId: String) {
        // The result is sent first, and the click is then reported to the view model with the
        // party id.
        setFragmentResult(REQ_KEY, bundleOf(KEY_ACTION to ACTION_PARTY_PAGE))
        viewModel.sendClickToPartyPageEvent(partyId)
    }


    /**
     * Without a play target the button does nothing. The view model's contentCode is passed as the
     * season code.
     */
    private fun onClickChangeEpisode() {
        val curEpisode =
            viewModel.playTarget.value ?: return
        val dialog = SiblingEpisodeDialog.newInstance(
            currentEpisodeContentCode = curEpisode.contentCode,
            seasonCode = viewModel.contentCode,
            mappingSource = curEpisode.mappingSource,
            from = SiblingEpisodeDialogFrom.Reservation,
        )
        // Using childFragmentManager is what lets the dialog's result reach the listener
        // registered on that same manager in onViewCreated.
        dialog.show(childFragmentManager, "episodeDialog")
    }

    /**
     * Keeps the stored date and replaces only the hour and minute. Seconds stay as they were until
     * submit clears them; for example, 3 May 09:30:20 with 21 and 5 becomes 3 May 21:05:20.
     */
    private fun onUpdateTime(hour: Int, minute: Int) {
        val calendar = Calendar.getInstance().apply {
            time = Date(viewModel.timeToReserve.value)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }

        viewModel.updateTimeToReserve(calendar.timeInMillis)
    }
}
