/*
 * Runs a referral-code screen where the user enters a code, verifies it and then authorizes it to
 * get a campaign reward. onCreate injects dependencies from BuzzBooster.referralComponent, builds
 * the view model and observes its viewState; for each state that reaches the observer, the
 * progress bar is first hidden and then handleViewState renders that state. Idle lets the user
 * verify, Verified locks the input and enables the complete button, and Authorized shows the
 * reward dialog. When that dialog leaves the window, the activity finishes. Injection must come
 * before the view model is built, because the factory is a lateinit field that only injection
 * fills.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityReferralBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.util.distinctUntilChanged

import javax.inject.Inject

@ReferralScope
class ReferralActivity : DestroyableAppCompatActivity(),
    CampaignRewardMessageDialog.CampaignRewardMessageDialogListener {

    /**
     * Filled only by the inject call in onCreate, and read once, when the view model is created.
     */
    @Inject
    internal lateinit var viewModelFactory: ReferralViewModelFactory

    internal lateinit var viewModel: ReferralViewModel
    internal lateinit var binding: BstActivityReferralBinding
    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.REFERRAL
    private lateinit var rewardMessageDialog: CampaignRewardMessageDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BuzzBooster.referralComponent?.inject(this)

        // With no component, the safe call above injects nothing, so finishing here stops onCreate
        // before the uninitialized viewModelFactory is read, which would throw.
        if (BuzzBooster.referralComponent == null) {
            finish()
            return
        }

        binding = BstActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory)[ReferralViewModel::class.java]

        binding.toolbar.setTitle(R.string.bst_referral_title)
        binding.toolbar.setIconOnClickListener { finish() }
        binding.guideMessageTextView.setText(R.string.bst_referral_code_guide_message)
        binding.referralCodeEditText.setHint(R.string.bst_referral_input_code_text)

        rewardMessageDialog = CampaignRewardMessageDialog(this)
        rewardMessageDialog.listener = this

        // Running the reset before every render means a Loading state's progress bar disappears as
        // soon as any other state arrives.
        viewModel.viewState
            .distinctUntilChanged()
            .observe(this) { state ->
                resetViewStateBeforeHandleViewState()
                handleViewState(state)
            }
        // Called after the observer is attached, so the first state it publishes reaches
        // handleViewState.
        viewModel.loadInitialState()

        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            mapOf(UserEventValueKey.PAGE_NAME to "referral"),
        )
    }

    // Hides the progress bar before the next state is rendered.
    internal fun resetViewStateBeforeHandleViewState() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Loading changes only the progress bar, so buttons and listeners keep whatever the previous
     * Idle or Verified state set.
     */
    internal fun handleViewState(state: ReferralViewModel.ViewState) {
        when (state) {
            is ReferralViewModel.ViewState.Idle -> {
                val primaryColor = state.brandColorTheme.getPrimaryColor(this)
                val overlayTextColor = ContextCompat.getColor(this, R.color.bst_text_overlay)
                val moderateBackgroundColor = ContextCompat.getColor(this, R.color.bst_background_moderate)
                val supportiveTextColor = ContextCompat.getColor(this, R.color.bst_text_supportive)
                binding.verificationButton.setTextColor(overlayTextColor)
                binding.verificationButton.setBackgroundColor(primaryColor)
                binding.verificationButton.setText(R.string.bst_referral_verify)
                binding.verificationButton.setOnClickListener {
                    viewModel.verify(binding.referralCodeEditText.text.toString())
                }
                binding.completeButton.setTextColor(supportiveTextColor)
                binding.completeButton.setBackgroundColor(moderateBackgroundColor)
                // In Idle the complete button gets muted colors and no listener, so tapping it
                // does nothing until a code is verified.
                binding.completeButton.setOnClickListener(null)
                binding.referralCodeEditText.inputType = InputType.TYPE_CLASS_TEXT
            }
            is ReferralViewModel.ViewState.Verified -> {
                val primaryColor = state.brandColorTheme.getPrimaryColor(this)
                val secondaryVariantColor = state.brandColorTheme.getSecondaryVariantColor(this)
                val overlayTextColor = ContextCompat.getColor(this, R.color.bst_text_overlay)
                binding.verificationButton.setTextColor(primaryColor)
                binding.verificationButton.setBackgroundColor(secondaryVariantColor)
                binding.verificationButton.setText(R.string.bst_referral_verify_success)
                binding.verificationButton.setOnClickListener(null)
                binding.completeButton.setTextColor(overlayTextColor)
                binding.completeButton.setBackgroundColor(primaryColor)
                // Set again because a tap in an earlier Verified render may have left the button
                // unclickable.
                binding.completeButton.isClickable = true
                binding.completeButton.setOnClickListener {
                    // Blocks repeated taps from sending more than one authorize request while one
                    // is pending; an Error state makes the button clickable again.
                    binding.completeButton.isClickable = false
                    viewModel.authorize(binding.referralCodeEditText.text.toString())
                }
                // Locks the code input once it has been verified.
                binding.referralCodeEditText.inputType = InputType.TYPE_NULL
                UserEventTracker.track(UserEventType.REFERRAL_CODE_CONFIRMED)
            }
            is ReferralViewModel.ViewState.Authorized -> {
                rewardMessageDialog.showWithContent(
                    state.campaignRewardMessage,
                    state.brandColorTheme.getPrimaryColor(this),
                )
                UserEventTracker.track(UserEventType.REFERRAL_CODE_AUTHORIZED)
            }
            is ReferralViewModel.ViewState.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is ReferralViewModel.ViewState.Error -> {
                val toast = CustomToast(binding.root)
                // The two fields are checked separately, so both texts are shown if both are set,
                // and nothing is shown if both are null.
                state.message?.let { toast.show(it) }
                state.messageStringRes?.let { toast.show(it) }
                // Lets the user retry authorization after a failure that followed a tap on the
                // complete button.
                binding.completeButton.isClickable = true
            }
        }
    }

    /**
     * The reward dialog is the last step of the flow, so its removal from the window closes the
     * screen.
     */
    override fun onCampaignRewardMessageDialogDetachedFromWindow() {
        finish()
    }

    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, ReferralActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}
