/*
 * Runs a full-screen, two-page flow for making or reserving a party inside one dialog. The dialog
 * swaps a config page and a reserve page in one container and listens for their child fragment
 * results. It sends submits to PartyMakeViewModel and hands the outcome to its own parent as a
 * fragment result under "PartyMakeDialog". The arguments built by newInstance are the shared
 * input: the config page gets a copy, and the reserve page and the submit path read single keys.
 * ViewModel observers are attached in onViewCreated before the first page is shown, so a quick
 * result still finds them.
 */
package com.lorsatra.wplay.party.make

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding2.FragmentContainerBinding2 as FragmentContainerBinding
import com.lorsatra.domain.error.entity.CommonError
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.party.PartyDialogHelper
import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandler
import com.lorsatra.wplay.party.make.reserve.PartyReserveFragment
import com.lorsatra.wplay.party.reserve.PartyReserveParam
import dagger.hilt.android.AndroidEntryPoint
import app.tellenia.MessageDialog
import error.handling.ErrorCaseHandler
import app.event.EventObserver
import ui.flow.collectLatestWithLifecycleOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PartyMakeDialog : Hilt_PartyMakeDialog() {

    /**
     * Chooses which child fragment fills R.id.container; changePage maps each value to a replace
     * transaction.
     */
    enum class Page {
        Config,
        Reserve,
    }

    @Inject lateinit var networkErrorHandlingController: ErrorCaseHandler

    @Inject lateinit var deviceLimitExceededHandler: DeviceLimitExceededHandler

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! below.
     */
    private var _binding: FragmentContainerBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModels<PartyMakeViewModel>()

    companion object {
        // An empty contentCode leaves "content_code" out of the bundle. createReserveFragment and
        // the config "submit" branch then throw IllegalStateException from checkNotNull. Nullable
        // mappingSource, currentEpisode and contentType are stored as null values.
        fun newInstance(
            contentCode: String,
            hasEpisodes: Boolean,
            currentSec: Int,
            mappingSource: String?,
            currentEpisode: CurrentPlayingEpisode?,
            contentTitle: String,
            referrer: String,
            contentType: String?,
        ): PartyMakeDialog {
            val fragment = PartyMakeDialog()
            val args = Bundle().apply {
                if (contentCode.isNotEmpty()) {
                    putString("content_code", contentCode)
                }
                putBoolean("has_episodes", hasEpisodes)
                putInt("current_sec", currentSec)
                putString("mapping_source", mappingSource)
                putParcelable("current_episode", currentEpisode)
                putString("content_title", contentTitle)
                putString("referrer", referrer)
                putString("content_type", contentType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Dismisses before super.onCancel, so a back press or outside touch closes the dialog the
        // same way as an explicit "close" or "cancel" action.
        cancel()
        super.onCancel(dialog)
    }

    private fun cancel() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame plus the fullscreen theme lets the dialog cover the screen instead of showing
        // as a floating box.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.FullscreenDialogTheme,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContainerBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view binding so the destroyed view hierarchy is not held while the fragment
        // itself lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        // The dialog opens on the config page; a restored dialog keeps the page it showed.
        if (savedInstanceState == null) changePage(Page.Config)
        // Both listeners are tied to viewLifecycleOwner, so page results are delivered only while
        // this dialog's view exists, and they are registered again on each view recreation.
        childFragmentManager.setFragmentResultListener(
            "req_party_choose_config",
            viewLifecycleOwner,
        ) { _, bundle -> onConfigResult(bundle) }
        childFragmentManager.setFragmentResultListener(
            "party_reserve",
            viewLifecycleOwner,
        ) { _, bundle -> onReserveResult(bundle) }
    }

    /**
     * replace drops the current page, so "back" from reserve builds a fresh config page from the
     * arguments and does not restore the earlier one.
     */
    private fun changePage(page: Page) {
        when (page) {
            Page.Config -> {
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, createChooseConfigFragment())
                    .commit()
            }

            Page.Reserve -> {
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, createReserveFragment())
                    .commit()
            }
        }
    }

    private fun createChooseConfigFragment(): PartyChooseConfigFragment {
        val fragment = PartyChooseConfigFragment()
        // The child gets its own copy of the bundle, so any keys it puts into it do not reach this
        // dialog's arguments.
        if (arguments != null) {
            fragment.arguments = Bundle(requireArguments())
        }
        return fragment
    }

    private fun createReserveFragment(): PartyReserveFragment {
        val args = requireArguments()
        // content_code, content_title and referrer must be present. Reserve is reached only from
        // the config page, so these checks fire only if newInstance was given an empty content
        // code.
        val contentCode = checkNotNull(args.getString("content_code"))
        val mappingSource = args.getString("mapping_source")
        val hasEpisodes = args.getBoolean("has_episodes", false)
        val currentEpisode = args.getParcelable<CurrentPlayingEpisode>("current_episode")
        val contentTitle = checkNotNull(args.getString("content_title"))
        val referrer = checkNotNull(args.getString("referrer"))
        return PartyReserveFragment.createInstance(
            contentCode = contentCode,
            mappingSource = mappingSource,
            hasEpisodes = hasEpisodes,
            currentPlayingEpisode = currentEpisode,
            contentTitle = contentTitle,
            referrer = referrer,
            contentType = args.getString("content_type"),
        )
    }

    private fun setupViewModel() = with(viewModel) {
        // A made party ends the flow: the code goes to the parent with action "make", then the
        // dialog closes.
        makeChannel.observe(viewLifecycleOwner) { partyCode ->
            setFragmentResult(
                "PartyMakeDialog",
                bundleOf(
                    "action" to "make",
                    "party_code" to partyCode,
                ),
            )
            dismiss()
        }
        // The success dialog is shown only when the reserve page is still the current child; if
        // the user has gone back to config, the safe cast yields null and the id is dropped.
        reserveChannel.observe(viewLifecycleOwner) { id ->
            val partyId = id.value
            (childFragmentManager.findFragmentById(R.id.container) as? PartyReserveFragment)
                ?.showSuccessDialog(partyId)
        }
        errorEvent.observe(
            viewLifecycleOwner,
            EventObserver(::showErrorMessage),
        )
        deviceLimitExceededEvent.observe(
            viewLifecycleOwner,
            EventObserver(::showDeviceLimitExceeded),
        )
        // Nulls are skipped. collectLatest abandons a previous case still in progress when a newer
        // one arrives. Cases already marked handled are not passed to the controller again.
        val errors = needToHandleError.filterNotNull()
        errors.collectLatestWithLifecycleOwner(viewLifecycleOwner) {
            if (it.isNotHandled) {
                networkErrorHandlingController.handleErrorCase(requireActivity(), it)
            }
        }
    }

    private fun onReserveResult(bundle: Bundle) {
        // A missing or unknown action is ignored. "submit" requires "reserve_params"; without it,
        // the !! throws NullPointerException.
        when (bundle.getString("action")) {
            "submit" -> {
                val params = bundle.getParcelable<PartyReserveParam?>("reserve_params")!!
                viewModel.reserveParty(params)
            }
            "to_party_page" -> toPartyPage()
            "back" -> changePage(Page.Config)
            "close" -> cancel()
        }
    }

    private fun toPartyPage() {
        // Reports only the action, with no party code; the parent decides where to navigate.
        setFragmentResult(
            "PartyMakeDialog",
            bundleOf(
                "action" to "party_page",
            ),
        )
        dismiss()
    }

    private fun onConfigResult(bundle: Bundle) {
        // Same action protocol as the reserve page, but with "reserve" to switch pages and
        // "cancel" to close.
        when (bundle.getString("action")) {
            "submit" -> {
                val contentCode = checkNotNull(requireArguments().getString("content_code"))
                val mappingSource = requireArguments().getString("mapping_source")
                // Runs in the view's lifecycle scope, so the helper call is cancelled if the view
                // is destroyed first. The helper receives the two callbacks below, one to close
                // the dialog and one to start making the party.
                viewLifecycleOwner.lifecycleScope.launch {
                    PartyDialogHelper.onClickPartyMake(
                        requireContext(),
                        contentCode = contentCode,
                        onPlayerExpanded = ::dismissDialog,
                        startMakePartyAction = ::makePartyAction,
                        mappingSource = mappingSource,
                    )
                }
            }
            "reserve" -> changePage(Page.Reserve)
            "cancel" -> cancel()
        }
    }

    private fun makePartyAction() {
        viewModel.makeParty()
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun showErrorMessage(it: FormatString) {
        // The error can arrive after the fragment detaches; with no context, the message is
        // dropped instead of crashing.
        val context = context ?: return
        showErrorDialog(context, it)
    }

    private fun showDeviceLimitExceeded(it: CommonError) {
        // Uses the activity's fragment manager, so the device-limit dialog does not depend on this
        // dialog staying open.
        deviceLimitExceededHandler.showDeviceLimitExceededDialog(
            it,
            requireActivity().supportFragmentManager,
        )
    }

    private fun showErrorDialog(
        context: Context,
        it: FormatString,
    ) {
        // The message text is resolved against the current context, so FormatString can use
        // localized resources.
        MessageDialog.Builder(context)
            .content(it.get(context))
            .positiveText(R.string.ok)
            .onPositive { _, _ ->
            }
            .show()
    }
}
