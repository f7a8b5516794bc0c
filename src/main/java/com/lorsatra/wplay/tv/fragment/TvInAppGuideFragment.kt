/*
 * Shows a TV guide screen where the user can either leave or confirm, and closes the hosting
 * activity once the view model reports an upgrade result. The view binding exists only between
 * onCreateView and onDestroyView. onViewCreated wires the two buttons, picks the text for the
 * billing type in use, and observes the view model's two events for the lifetime of the view.
 */
package com.lorsatra.wplay.tv.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding2.GuideDialogBinding
import app.event.EventObserver
import app.onboard.usecase.UserSessionNavigator
import app.tv.injection.HiltTvInAppGuideFragmentBase
import app.util.isIabBilling
import app.util.isIapBilling
import com.lorsatra.wplay.R
import com.lorsatra.wplay.viewmodel.TvInAppViewGuideViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TvInAppGuideFragment : HiltTvInAppGuideFragmentBase() {
    internal val viewModel by viewModels<TvInAppViewGuideViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var binding: GuideDialogBinding? = null

    @Inject
    lateinit var userSessionNavigator: UserSessionNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = GuideDialogBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion holds here because onCreateView always sets the binding before
        // this runs.
        binding!!.run {
            exit.setOnClickListener { requireActivity().finish() }
            complete.setOnClickListener { viewModel.checkMe() }
            // Exit gets the starting focus, so remote navigation begins on that button.
            exit.requestFocus()

            // Guide text depends on the billing type in use
            if (isIabBilling()) {
                title.setText(R.string.tv_upgrade_account_dialog_title)
                description.setText(R.string.tv_upgrade_account_dialog_description)
                caution.setText(R.string.tv_upgrade_account_dialog_caution)
            } else if (isIapBilling()) {
                title.setText(R.string.tv_upgrade_account_dialog_title_iap)
                description.setText(R.string.tv_upgrade_account_dialog_description_iap)
                caution.setText(R.string.tv_upgrade_account_dialog_caution_iap)
            }

        }


        // Both outcomes close the activity. activity?.finish() does nothing if the fragment is no
        // longer attached.
        viewModel.onUpgradeFail.observe(
            viewLifecycleOwner,
            EventObserver { activity?.finish() }
        )
        viewModel.onUpgradeSuccess.observe(
            viewLifecycleOwner,
            EventObserver { activity?.finish() }
        )
    }
}
