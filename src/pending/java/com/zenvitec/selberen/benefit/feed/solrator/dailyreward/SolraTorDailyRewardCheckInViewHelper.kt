/*
 * Fills and opens the daily reward check-in bottom sheet and routes its taps to the view model.
 * The do-not-show, close and CTA taps each pass along the checkbox state read at tap time, and the
 * CTA also carries the reward given to the show call. Listeners are rebound on every show. A back
 * press counts as a close, but only while the view model state is the check-in state.
 */
package com.zenvitec.selberen.benefit.feed.solrator.dailyreward

import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorState
import com.zenvitec.selberen.benefit.feed.solrator.bi_event.SolraTorDailyRewardEntryPoint
import com.zenvitec.selberen.benefit.feed.solrator.bottomsheet.SolraTorPopUpViewHelper
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFragmentSolraTorBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFragmentSolraTorDailyRewardCheckInBinding

internal class SolraTorDailyRewardCheckInViewHelper(
    private val viewModel: SolraTorFragmentViewModel,
    private val fragmentBinding: ZenvitecFragmentSolraTorBinding,
    private val checkInBinding: ZenvitecFragmentSolraTorDailyRewardCheckInBinding,
) {
    fun showDailyRewardCheckInBottomSheet(dailyReward: DailyReward) {
        checkInBinding.apply {
            description.setText(dailyReward.entryPoint.description)
            doNotShowTodayLayout.setOnClickListener {
                viewModel.onDailyRewardCheckInDoNotShowTodayButtonClicked(checkInCheckBox.isChecked)
            }
            root.setOnClickListener {
                // Empty listener to prevent clicking on random locations inside dialog to close dialog
            }
            closeButton.setOnClickListener {
                viewModel.onDailyRewardCheckInCloseButtonClicked(checkInCheckBox.isChecked)
            }
            ctaButton.setOnClickListener {
                viewModel.onDailyRewardCheckInCtaButtonClicked(dailyReward, checkInCheckBox.isChecked)
            }
            SolraTorPopUpViewHelper.showBottomSheetWithAnimation(fragmentBinding, root)
        }
        // Sent once per show call, after the sheet animation has been started, always tagged with
        // the check-in pop-up entry point.
        viewModel.biEventTracker.sendEvent_DailyReward_DailyRewardBottomsheetView(SolraTorDailyRewardEntryPoint.CheckInPopUp)
    }

    fun onBackPressed() {
        val state = viewModel.state.value
        if (state is SolraTorState.ShowDailyRewardCheckIn) {
            // Back closes with the checkbox treated as unchecked, whatever the user ticked.
            viewModel.onDailyRewardCheckInCloseButtonClicked(false)
        }
    }
}
