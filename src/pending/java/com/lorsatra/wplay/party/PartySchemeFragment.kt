/*
 * Starts a party from a code in the fragment arguments and reacts to how that ends. One callback
 * pops back, API errors go through PartySchemeViewModel and appear as an error dialog, and a
 * device limit result shows the limit dialog and then pops back. The layout is a plain list with
 * no toolbar and no query type. Device limit handling is delegated to a
 * DeviceLimitExceededHandlerImpl that this fragment owns.
 */
package com.lorsatra.wplay.party

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.share.entity.WApiException
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.BaseResponse
import com.lorsatra.wplay.core.dto.error.ErrorResponse
import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandler
import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandlerImpl
import dagger.hilt.android.AndroidEntryPoint
import dialog.BaseDialog
import errors.ErrorDialog
import app.event.EventObserver
import javax.inject.Inject
import query.QueryType
import source.PartyPlaySource

@AndroidEntryPoint
class PartySchemeFragment : Hilt_PartySchemeFragment<BaseResponse>(), DeviceLimitExceededHandler {
    @Inject
    lateinit var partyPlayHelper: PartyPlayHelper

    override val layoutId: Int
        get() = R.layout.frag_list

    override val queryType: QueryType? = null

    private val deviceLimitExceededHandler = DeviceLimitExceededHandlerImpl()

    private val viewModel: PartySchemeViewModel by viewModels()

    override fun needToolbar(): Boolean = false

    private fun playParty(partyCode: PartyCode) {
        // The first callback pops back, the second routes a WApiException to the view model, and
        // the third shows the device limit dialog before popping back.
        partyPlayHelper.playParty(
            requireActivity(),
            partyCode,
            PartyPlaySource.SHARING,
            { findNavController().popBackStack() },
            { exception: WApiException -> viewModel.setError(exception) },
            {
                // The dialog goes to the parent fragment manager rather than this fragment's own,
                // because this fragment is popped on the next line.
                showDeviceLimitExceededDialog(it, parentFragmentManager)
                findNavController().popBackStack()
            },
            shouldWithoutLoading = true
        )
    }

    private fun setupViewModel() {
        // Bound to viewLifecycleOwner, so no dialog is built after the view is destroyed; the
        // title falls back to the failed string when the response has none.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { error: WApiException ->
            val dialog = ErrorDialog(
                context,
                error.errorResponse?.title ?: getString(R.string.failed),
                error.errorMessage,
                null
            )
            dialog.setPositiveButtonCallback { _, which ->
                if (which == BaseDialog.Button.POSITIVE) {
                    findNavController().popBackStack()
                }
            }
            dialog.show()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val partyCode = arguments?.getString(PARTY_CODE)
        val from = arguments?.getString(FROM)
        val mappingSource = arguments?.getString(MAPPING_SOURCE)
        // A missing or empty code skips playback. LiveData keeps its last value, so an error set
        // during playParty before setupViewModel attaches the observer is still delivered.
        if (!partyCode.isNullOrEmpty()) {
            playParty(PartyCode(partyCode))
        }
        setupViewModel()
        setDeviceLimitExceededDialogListener(this)
    }

    override fun setDeviceLimitExceededDialogListener(fragment: Fragment) {
        deviceLimitExceededHandler.setDeviceLimitExceededDialogListener(fragment)
    }

    override fun showDeviceLimitExceededDialog(
        errorResponse: ErrorResponse,
        fragmentManager: FragmentManager
    ) {
        deviceLimitExceededHandler.showDeviceLimitExceededDialog(errorResponse, fragmentManager)
    }

    companion object {
        private const val PARTY_CODE = "party_code"
        private const val FROM = "from"
        private const val MAPPING_SOURCE = "mappingSource"
    }
}
