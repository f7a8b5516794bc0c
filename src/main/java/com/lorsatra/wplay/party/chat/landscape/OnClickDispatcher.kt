/*
 * Serves as one click listener for many unrelated screens and views, with the integer action
 * choosing which branch runs against target. Each branch casts target to the type it expects and
 * then dismisses, closes or finishes a screen, starts an activity or navigation, or calls back
 * into the target. A mismatched action and target pair shows up only when clicked, as a
 * ClassCastException. Action values other than 0 to 24 do nothing. Several branches also record a
 * user event after navigating.
 */
package com.lorsatra.wplay.party.chat.landscape

import android.app.Activity
import android.view.View
import androidx.navigation.fragment.findNavController
import app.binding2.CheckBoxItemBinding2 as PartyCheckBinding
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignInfoView
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.selberen.benefit.feed.solrator.error.SolraTorFullscreenErrorViewHelper
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.billing.FailPaymentContentFragment
import com.lorsatra.wplay.billing.RetryPaymentContentFragment
import com.lorsatra.wplay.billing.SuccessPaymentContentFragment
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.onboarding.view.OnboardingTutorialDialogFragment
import com.lorsatra.wplay.onboarding.view.TutorialDialogFragment
import com.lorsatra.wplay.party.chat.portrait.PortraitChatFragment
import com.lorsatra.wplay.party.partylistpage.PartyListPageFragment
import com.lorsatra.wplay.party.partypage.PartyPageFragment
import com.lorsatra.wplay.party.share.PartyShareBottomSheetDialog
import com.lorsatra.wplay.party.users.list.PartyMemberListDialog
import com.lorsatra.wplay.party.users.manage.PartyMemberManageDialog
import com.lorsatra.wplay.party.view.CommentaryTooltipView
import com.lorsatra.wplay.party.view.LandscapePartyMicIndicatorView
import com.lorsatra.wplay.party.view.PartyCheckView
import com.lorsatra.wplay.ui.qualezo.QualeZoFragment
import com.lorsatra.wplay.ui.setting.player.subtitle.main.SettingSubtitleHolderFragment
import app.bradenex.MappingSourceDialog
import app.navigation3.NavigationRequest
import app.player.subtitle2.SubtitleFragment

/** Click listener shared by several screens; [action] selects the handler run on [target]. */
class OnClickDispatcher(
    val target: Any?,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every branch except 19 casts to a non-null type, so a null target throws there.
        when (action) {
            // 0 and 1 do the same thing, toggling chat freeze through each fragment's view model,
            // for the landscape and portrait layouts.
            0 -> (target as LandscapeChatFragment).chatViewModel.switchFreeze()
            1 -> (target as PortraitChatFragment).chatViewModel.switchFreeze()
            2 -> (target as PartyListPageFragment).requireActivity().onBackPressed()
            3 -> (target as PartyPageFragment).requireActivity().onBackPressed()
            4 -> (target as PartyShareBottomSheetDialog).dismiss()
            5 -> (target as PartyMemberListDialog).dismiss()
            6 -> (target as PartyMemberManageDialog).onCloseClick()
            7 -> (target as CommentaryTooltipView).onCloseClick(view)
            8 -> (target as LandscapePartyMicIndicatorView).onVolumeContainerClick(view)
            // Here target is a checkbox binding, not a view, and the toggle is done by
            // PartyCheckView.
            9 -> PartyCheckView.toggleCheckBoxOnClick(target as PartyCheckBinding, view)
            10 -> {
                // This bare cast smart-casts target so the next line can pass it as HomeActivity.
                target as HomeActivity
                PointRedemptionHistoryActivity.startActivity(target)
                // Tracking runs after the start call, on every click.
                UserEventTracker.track(UserEventType.POINT_VIEW_CLICK)
            }

            11 -> {
                val campaignInfoView = target as CampaignInfoView
                // The tooltip shows only when guideMessage is non-null and non-empty. Null or an
                // empty string does nothing.
                campaignInfoView.guideMessage?.let {
                    if (it.isNotEmpty()) {
                        campaignInfoView.binding.tooltipCoverLayout
                            .let { layout -> campaignInfoView.tooltipView.show(layout, it) }
                    }
                }
            }

            12 -> {
                val subtitleHolderFragment = target as SettingSubtitleHolderFragment
                // requireContext throws if the fragment is not attached when clicked.
                val navRequest =
                    NavigationRequest.with(subtitleHolderFragment.requireContext(), FragmentTask.SETTING_SUBTITLE_PREVIEW)
                navRequest.start()
            }

            13 -> {
                val referralCampaignView = target as ReferralCampaignView
                ReferralActivity.startActivity(referralCampaignView.context)
                UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_CLICK)
            }

            14 -> {
                val subtitleFragment = target as SubtitleFragment
                // This closes the whole hosting activity, not just the fragment.
                subtitleFragment.requireActivity().finish()
            }

            15 -> {
                val failPaymentContentFragment = target as FailPaymentContentFragment
                // setResult comes before finish so the caller receives RESULT_CANCELED. Action 16
                // repeats this for the retry screen.
                failPaymentContentFragment.requireActivity().setResult(Activity.RESULT_CANCELED)
                failPaymentContentFragment.requireActivity().finish()
            }

            16 -> {
                val retryPaymentContentFragment = target as RetryPaymentContentFragment
                retryPaymentContentFragment.requireActivity().setResult(Activity.RESULT_CANCELED)
                retryPaymentContentFragment.requireActivity().finish()
            }

            17 -> {
                val successPaymentContentFragment = target as SuccessPaymentContentFragment
                // Uses result code 1001, unlike the RESULT_CANCELED set by actions 15 and 16.
                successPaymentContentFragment.requireActivity().setResult(1001)
                successPaymentContentFragment.requireActivity().finish()
            }

            18 -> {
                val popUpDialog = target as PopUpDialog
                popUpDialog.dismiss()
            }

            19 -> {
                // This is the only branch that accepts a null target; onAction runs only when
                // target is non-null. A non-null target that isn't an ActionListener still throws.
                target.let {
                    val actionListener = it as ComponentView.ActionListener?
                    it?.let { actionListener?.onAction(ComponentView.Action.Empty) }
                }
            }

            20 -> {
                val client = target as SolraTorFullscreenErrorViewHelper
                // The helper's view model handles the privacy-policy request; this branch only
                // forwards the click.
                client.viewModel.onOpenPrivacyPolicyButtonClicked()
            }

            21 -> {
                val mappingSourceDialog = target as MappingSourceDialog
                mappingSourceDialog.dismiss()
            }

            22 -> {
                val qualeZoFragment = target as QualeZoFragment
                // Pops the fragment's navigation back stack rather than finishing the activity.
                qualeZoFragment.findNavController().popBackStack()
            }

            23 -> {
                val tutorialDialogFragment = target as TutorialDialogFragment
                tutorialDialogFragment.handleBack()
            }

            24 -> {
                val onboardingTutorialDialogFragment = target as OnboardingTutorialDialogFragment
                // Opens a fresh tutorial dialog with the onboarding fragment's tutorialDomains and
                // its optional "pending_action" argument, which is null if absent.
                // requireArguments throws if the fragment has no arguments.
                TutorialDialogFragment.newInstance(
                    onboardingTutorialDialogFragment.tutorialDomains,
                    onboardingTutorialDialogFragment.requireArguments().getParcelable("pending_action") as PendingAction?,
                )
                    .show(onboardingTutorialDialogFragment.parentFragmentManager, "TutorialDialogFragment")
            }
        }
    }
}
