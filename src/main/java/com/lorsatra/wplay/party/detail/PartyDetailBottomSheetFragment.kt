/*
 * Shows a party's details in a bottom sheet drawn with Compose. User taps go to the view model or
 * to the injected navigators, and the fragment reacts to one-off events that the view model emits.
 * onCreate sets the style and sends the show event, onCreateView builds the Compose content, and
 * onViewCreated starts collecting the view model's flows for the life of the view. Entering a
 * party always goes through playParty, and the share subscription lives in a CompositeDisposable
 * that is cleared in onDestroyView.
 */
package com.lorsatra.wplay.party.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.error.entity.CommonError
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.wplay.party.PartyResourceIds
import com.lorsatra.wplay.party.action.PartyNavigators
import com.lorsatra.wplay.party.checkPartyNotificationPermission
import com.lorsatra.wplay.party.reserve.ui.PartyPasscodeDialog
import com.lorsatra.wplay.party.share.PartyShareBottomSheetDialog
import com.lorsatra.wplay.party.share.SharePartyController
import com.lorsatra.wplay.party.showPartyAlarmToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.resources7.DialogHost
import ui.flow.collectWithLifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.party.model.PagePath
import app.playback3.Passcode
import app.share.ShareReference
import app.layout.ShareController

@AndroidEntryPoint
class PartyDetailBottomSheetFragment : Hilt_PartyDetailBottomSheetFragment() {

    @Inject
    lateinit var partyNavigators: PartyNavigators

    @Inject
    lateinit var sharePartyController: SharePartyController

    @Inject
    lateinit var shareAppController: ShareController

    @Inject
    lateinit var contentPageNavigator: ContentPageNavigator

    @Inject
    lateinit var dialogController: DialogHost

    /**
     * Cleared rather than disposed in onDestroyView, so it can take new subscriptions if the view
     * is created again.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    internal val viewModel: PartyDetailViewModel by viewModels()

    companion object {
        // The code and referrer go into the arguments bundle, which is restored when the fragment
        // is recreated; nothing in this class reads those keys back.
        fun createInstance(partyCode: PartyCode, referrer: String) = PartyDetailBottomSheetFragment().apply {
            arguments = bundleOf("party_code" to partyCode, "referrer" to referrer)
        }
    }

    private fun observeViewModel() {
        // Every collector here is tied to viewLifecycleOwner, so this method must run only once a
        // view exists; it is called from onViewCreated.
        viewModel.reservationCanceled.collectWithLifecycleOwner(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.cancelReservationConfirmDialog.collectWithLifecycleOwner(viewLifecycleOwner) {
            // Only the positive button cancels the reservation; the neutral button closes the
            // dialog and does nothing else.
            dialogController.showDialog(
                context = requireContext(),
                content = getString(PartyResourceIds.string.party_cancel_reservation_confirm_message),
                neutralText = getString(PartyResourceIds.string.no),
                neutralAction = {},
                positiveText = getString(PartyResourceIds.string.yes),
                positiveAction = { viewModel.cancelReservation() },
            )
        }
        // The first attempt sends no passcode; if the party needs one, the failure callback in
        // playParty marks the passcode as wrong.
        viewModel.enterEvent.collectWithLifecycleOwner(viewLifecycleOwner) {
            playParty(viewModel.partyCode)
            viewModel.sendClickEnterEvent()
        }
        // A null value means there is no error and is skipped; for errors that are not
        // NetworkException, the raw message is shown and pressing OK also dismisses the sheet.
        viewModel.exception.collectWithLifecycleOwner(viewLifecycleOwner) {
            if (it == null) return@collectWithLifecycleOwner

            if (it !is NetworkException) {
                dialogController.showDialog(
                    context = requireContext(),
                    content = it.message ?: "",
                    neutralText = getString(PartyResourceIds.string.ok),
                    neutralAction = { dismiss() },
                )
                return@collectWithLifecycleOwner
            }

            // A 404 removes this party's cell before the error dialog is shown.
            if (it.errorCode == 404) {
                viewModel.removePartyCell(viewModel.partyCode.value)
            }

            // The message is errorMessage unless it is an empty string, in which case
            // commonError's message is used; if the result is still null, the exception message or
            // "" is used. For example, errorMessage "" with a null commonError message falls
            // through to it.message, while a null errorMessage skips commonError entirely.
            val error: CommonError? = it.commonError
            val title: String? = error?.title
            var message: String? = it.errorMessage
            if (message?.isEmpty() == true) {
                message = error?.message
            }
            if (message == null) message = it.message ?: ""

            dialogController.showDialog(
                context = requireContext(),
                title = title,
                content = message,
                neutralText = getString(PartyResourceIds.string.ok),
                neutralAction = { dismiss() },
            )
        }
        // Failed results and any type other than Follow are ignored, so only a completed follow
        // shows the toast and the permission check.
        viewModel.followCompleteEvent.collectWithLifecycleOwner(viewLifecycleOwner) { relationResult ->
            val relationType = relationResult.getOrNull() ?: return@collectWithLifecycleOwner

            if (relationType != FollowPartyRelation.Type.Follow) {
                return@collectWithLifecycleOwner
            }

            requireContext().apply {
                showPartyAlarmToast()
                checkPartyNotificationPermission(dialogController)
            }
        }
    }

    /**
     * passcode is null on the first attempt and holds the entered value when the passcode dialog
     * retries.
     */
    private fun playParty(partyCode: PartyCode, passcode: Passcode? = null) {
        partyNavigators.playParty(
            requireActivity(),
            partyCode,
            PagePath.PARTY_DETAIL,
            success = {
                viewModel.closeInputPasscode()
                dismiss()
            },
            failed = {
                // A missing or wrong passcode is reported back to the passcode dialog
                if (it.commonError?.symbol == "pass_required") {
                    viewModel.setWrongPasscode()
                }
            },
            passcode = passcode?.value,
        )
    }

    private fun sendShowEvent() {
        viewModel.sendShowEvent()
    }

    /**
     * The Rx subscription is added to compositeDisposable so it ends with the view; an error is
     * only printed.
     */
    internal fun share() {
        compositeDisposable +=
            shareAppController.getOrderedShares(requireContext()).subscribe({ orderedList ->
                val shareAppItems = shareAppController.getCustomShareAppList(requireContext(), orderedList)

                // Instagram stories and event share are not offered here
                val shareAppList = shareAppItems.filter { shareAppItem ->
                    when (shareAppItem.referrer) {
                        ShareReference.REF_EVENT_SHARE -> false
                        ShareReference.REF_INSTAGRAM_STORIES -> false
                        else -> true
                    }
                }

                if (shareAppList.isEmpty()) {
                    // No share app left: fall back to the default share dialog
                    viewLifecycleOwner.lifecycleScope.launch {
                        // If the view model returns no share data, nothing is shown.
                        val data = viewModel.getPartyShareAssetPartyData() ?: return@launch
                        sharePartyController.showSharePartyDefaultDialog(requireContext(), data, null)
                    }
                } else {
                    // If partyId is null, no share sheet opens.
                    viewModel.partyId?.let {
                        PartyShareBottomSheetDialog.newInstance(
                            it, viewModel.partyCode, shareAppList, "/party_detail", viewModel.referrer,
                            3013,
                        ).show(parentFragmentManager, "ShareBottomSheetDialog")
                    }
                }
            }, { e ->
                @Suppress("detekt.printStackTraceRethrow")
                e.printStackTrace()
            })
    }

    internal fun toContentPage() {
        // The early return inside the argument means a null contentId skips both the navigation
        // and the click event.
        contentPageNavigator.navigate(requireActivity(), viewModel.contentId ?: return)
        viewModel.sendClickContentEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, PartyResourceIds.style.PartyBottomSheetDialog)
        // savedInstanceState is null only on first creation, so recreation after a configuration
        // change does not send the show event again.
        if (savedInstanceState == null) {
            sendShowEvent()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Dragging the sheet down hides it instead of stopping at a collapsed height.
        dialog.behavior.skipCollapsed = true

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, in step
            // with the collectors in observeViewModel.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                // The peek height follows the measured content height, so the sheet opens showing
                // all of the content; the cast relies on onCreateDialog returning a
                // BottomSheetDialog.
                PartyDetailScreen(
                    modifier = Modifier.onSizeChanged { size ->
                        (dialog as BottomSheetDialog).behavior.setPeekHeight(size.height, true)
                    },
                    uiState = uiState,
                    onClickClose = { dismiss() },
                    onClickContent = {
                        toContentPage()
                        dismiss()
                    },
                    onClickShare = { share() },
                    onClickAction = { viewModel.doActionOnState() },
                )

                // Submitting the passcode dialog retries playParty with the entered code and
                // passcode; showing it reports the party id with the "/party_detail" path.
                PartyPasscodeDialog(
                    viewModel,
                    { code, passcode ->
                        playParty(code, passcode)
                    },
                    { partyId ->
                        viewModel.sendOnViewPasscode(partyId, "/party_detail")
                    },
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onDestroyView() {
        // The share subscription is cleared before the view is torn down, so its callback cannot
        // touch a destroyed view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    fun show(fragmentManager: FragmentManager) {
        // The dialog is always added under the tag "PartyDetail".
        super.show(fragmentManager, "PartyDetail")
    }
}
