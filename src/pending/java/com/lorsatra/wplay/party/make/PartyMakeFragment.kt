/*
 * Runs the party-creation screen. It inflates the view binding, hands view setup and the submit
 * action to the delegated provider, and reacts to the view model's observables. A created party
 * code is passed back both as an activity result and as a fragment result under REQ_CODE, and then
 * the activity finishes. Errors go to the provider's error dialog, and device-limit events go to
 * the delegated device-limit handler. The two checkbox states are saved in the instance bundle and
 * written back after view state is restored, so the binding must exist at that point.
 */
package com.lorsatra.wplay.party.make

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.BaseResponse
import com.lorsatra.wplay.core.dto.error.ErrorResponse
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandler
import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandlerImpl

import dagger.hilt.android.AndroidEntryPoint

import ui.flow.setLoading

import kj.FragMakePartyBinding

import oi.EventObserver

import td.QueryType

import zi.StatusBarUtils

/**
 * Setup, party creation and device-limit dialogs come from the two delegate objects that each
 * fragment instance creates alongside itself.
 */
@AndroidEntryPoint
class PartyMakeFragment :
    Hilt_PartyMakeFragment<BaseResponse>(),
    PartyMakeProvider by PartyMakeProviderImpl(),
    DeviceLimitExceededHandler by DeviceLimitExceededHandlerImpl() {

    companion object {
        const val REQ_CODE = "PartyMakeDialog"
        const val PARTY_CODE = "party_code"

        private const val KEY_CHECK_PUBLIC_CHANNEL = "CHECK_PUBLIC_CHANNEL"
        private const val KEY_CHECK_PLAY_CONTROL = "CHECK_PLAY_CONTROL"

        /**
         * Builds the arguments bundle that the provider reads when making a party. An empty
         * content code is left out of the bundle, so readers see it as absent rather than empty. A
         * null mappingSource is stored as null.
         */
        @JvmStatic
        fun createArgument(contentCode: String, currentSec: Int, mappingSource: String?, from: String): Bundle {
            val bundle = Bundle()
            if (contentCode.isNotEmpty()) {
                bundle.putString(PartyMakeProvider.CONTENT_CODE, contentCode)
            }
            bundle.putInt(PartyMakeProvider.CURRENT_SEC, currentSec)
            bundle.putString(PartyMakeProvider.MAPPING_SOURCE, mappingSource)
            bundle.putString("from", from)
            return bundle
        }
    }

    private var _binding: FragMakePartyBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragMakePartyBinding get() = _binding!!
    private val viewModel: PartyMakeViewModel by viewModels()

    override fun getQueryType(): QueryType? = null
    override fun getLayoutId(): Int = R.layout.frag_make_party
    override fun needToolbar(): Boolean = false

    /**
     * Called from onViewCreated, so the binding is set. The later and close buttons both finish
     * the whole activity without setting a result. Submit passes the fragment's current arguments
     * to the provider.
     */
    private fun setupPartyView(context: Context) {
        setup(context, binding)
        binding.laterButton.setOnClickListener {
            activity?.finish()
        }

        binding.close.setOnClickListener {
            activity?.finish()
        }

        binding.submitButton.setOnClickListener {
            makeParty(context, viewModel, arguments, binding)
        }
    }

    private fun setupViewModel() {
        // Only a successful creation sets RESULT_OK. The same code goes to the host activity and
        // to any fragment listening on REQ_CODE, so callers of either kind receive it before the
        // finish.
        viewModel.makeChannel.observe(viewLifecycleOwner) { partyCode ->
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra(PARTY_CODE, partyCode))
            setFragmentResult(REQ_CODE, bundleOf(PARTY_CODE to partyCode))
            activity?.finish()
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            setLoading(it)
        }

        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver { message ->
                val context = context ?: return@EventObserver
                showErrorDialog(context, message)
            },
        )

        viewModel.deviceLimitExceededEvent.observe(viewLifecycleOwner, EventObserver { errorResponse ->
            showDeviceLimitExceededDialog(errorResponse, parentFragmentManager)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragMakePartyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the binding never holds on to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The checkbox states are written only while the view exists.
        val binding = _binding ?: return
        outState.putBoolean(KEY_CHECK_PUBLIC_CHANNEL, binding.checkPublicChannel.isChecked)
        outState.putBoolean(KEY_CHECK_PLAY_CONTROL, binding.checkPlayControl.isChecked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setStatusBarColor(baseActivity, ContextCompat.getColor(requireContext(), R.color.ff141517))
        setupPartyView(requireContext())
        setupViewModel()
        // Registers this fragment as the listener for the device-limit dialog, after the observers
        // that can trigger it.
        setDeviceLimitExceededDialogListener(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // A missing key (a fresh start, or a save while the view was gone) leaves the checkboxes
        // as the layout or their own restored view state has them.
        val isChecked1 = savedInstanceState?.takeIf { it.containsKey(KEY_CHECK_PUBLIC_CHANNEL) }?.getBoolean(KEY_CHECK_PUBLIC_CHANNEL)
        val isChecked2 = savedInstanceState?.takeIf { it.containsKey(KEY_CHECK_PLAY_CONTROL) }?.getBoolean(KEY_CHECK_PLAY_CONTROL)

        // This runs after super has restored the view hierarchy, so a saved value here overrides
        // whatever the checkbox restored on its own.
        if (isChecked1 != null) binding.checkPublicChannel.isChecked = isChecked1
        if (isChecked2 != null) binding.checkPlayControl.isChecked = isChecked2
    }
}
