/*
 * Activity that shows one native ad as an interstitial, either as an exit prompt or with a single
 * close icon, and hands loading and click tracking to LantaViaPresenter through LantaViaContract.
 * onCreate reads the unit id, launcher and exit flag from the intent, wires the buttons, calls
 * presenter.init and then show(), which turns on the progress bar and asks the presenter to load.
 * The presenter answers through showAd or showError, which swap the ad and error layouts. An
 * SDK-rendered ad comes through the second showAd overload and reports clicks back via
 * presenter.onClicked, and back presses close the activity only when the presenter allows it.
 */
package com.zenvitec.selberen.benefit.presentation.feed.interstitial

import androidx.core.content.ContextCompat
import lantavia.LantaViaClickListener

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.zenvitec.adnadloader.AdnViewBinder
import com.zenvitec.adnadloader.SdkAdClickListener
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.base.R
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.selberen.benefit.presentation.BuzzImageLoader
import com.zenvitec.selberen.benefit.presentation.Launcher
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedExitInterstitialDialogBinding
import com.zenvitec.selberen.benefit.presentation.media.MediaView
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult

import java.util.Locale

class LantaViaDialog : AppCompatActivity(), LantaViaContract.View {

    private lateinit var binding: ZenvitecFeedExitInterstitialDialogBinding
    private lateinit var unitId: String
    /**
     * Built at construction with this activity as its view; it only uses the activity later, when
     * init asks for the context.
     */
    private val presenter = LantaViaPresenter(this)
    private lateinit var launcher: Launcher

    /**
     * Defaults to true, matching the intent default, so a missing extra shows the exit layout.
     */
    private var isExitAd: Boolean = true

    override fun getInterstitialContext(): Context {
        return this
    }

    /**
     * Reads the binding, so it must not be called before onCreate has inflated it.
     */
    override fun getInterstitialView(): View {
        return binding.container
    }

    override fun showLoading() {
        binding.adLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.errorLayout.visibility = View.GONE
        binding.adLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun showError() {
        binding.mediaImagePlaceHolder.setImageResource(com.zenvitec.selberen.benefit.presentation.feed.R.drawable.zenvitec_feed_error_creative_state)
        binding.errorLayout.visibility = View.VISIBLE
        binding.adLayout.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The checks run in order: a clicked client-action ad that has not yet participated shows the
     * participating text, and a participated ad with a reward above zero shows done. Otherwise the
     * available reward is prefixed, so availableReward 1500 with cta "Install" gives "+1,500
     * Install", while a zero reward shows only cta.
     */
    fun updateCtaText(nativeAd: NativeAd) {
        val cta = nativeAd.ad.callToAction
        val availableReward = nativeAd.availableReward
        val reward = nativeAd.ad.reward
        val participated = nativeAd.isParticipated
        val clicked = nativeAd.isClicked
        val toClient = nativeAd.ad.isActionTypeForClient

        if (clicked && toClient && !participated) {
            binding.ctaTextView.text = getString(R.string.buzz_base_action_ad_participating)
        } else if (reward > 0 && participated) {
            binding.ctaTextView.text = getString(com.zenvitec.selberen.benefit.nativead.R.string.buzz_native_cta_done)
        } else {
            if (availableReward > 0) {
                // Locale.US keeps the grouping comma fixed whatever the device locale is.
                binding.ctaTextView.text = java.lang.String.format(Locale.US, "+%,d ", availableReward) + cta
            } else {
                binding.ctaTextView.text = cta
            }
        }
    }

    override fun showAd(nativeAd: NativeAd) {
        val ad: Ad = nativeAd.ad

        val mediaView = MediaView(getInterstitialContext())
        mediaView.setCreative(ad.creative)

        // Clearing first means a repeated call replaces the earlier media view instead of stacking
        // a second one.
        binding.mediaViewContainer.removeAllViews()
        binding.mediaViewContainer.addView(mediaView)

        val nativeAdViewBinder = NativeAdViewBinder.Builder(binding.nativeAdView, mediaView)
            .titleTextView(binding.titleTextView)
            .descriptionTextView(binding.descriptionTextView)
            .iconImageView(binding.iconView)
            .addClickableView(binding.ctaTextView)
            .build()

        nativeAdViewBinder.bind(nativeAd)
        updateCtaText(nativeAd)

        // Clicks and participation change the flags that updateCtaText reads, so both refresh the
        // CTA.
        nativeAd.addNativeAdEventListener(object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) {
            }

            override fun onClicked(nativeAd: NativeAd) {
                updateCtaText(nativeAd)
            }

            override fun onRewardRequested(nativeAd: NativeAd) {
            }

            override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) {
            }

            override fun onParticipated(nativeAd: NativeAd) {
                updateCtaText(nativeAd)
            }
        })
        binding.errorLayout.visibility = View.GONE
        binding.adLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    fun finishWithResultOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun canCloseDialog(): Boolean = presenter.canCloseDialog()

    fun isInitialized(): Boolean = presenter.isInitialized()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ZenvitecFeedExitInterstitialDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing unit id becomes an empty string, which is still non-null, so the presenter
        // counts as initialized and load goes ahead.
        unitId = intent.getStringExtra(KEY_UNIT_ID) ?: ""
        // Falls back to the SDK-wide launcher; when the extra is present it must be a Launcher, or
        // the cast throws.
        launcher = (intent.getSerializableExtra(KEY_LAUNCHER) ?: SelbeRenBenefitBase.getInstance().launcher) as Launcher
        isExitAd = intent.getBooleanExtra(KEY_IS_EXIT_AD, true)

        // Each view gets its own listener index.
        binding.closeButton.setOnClickListener(LantaViaClickListener(this, 0))
        binding.stayButton.setOnClickListener(LantaViaClickListener(this, 1))
        binding.container.setOnClickListener(LantaViaClickListener(this, 2))
        binding.closeIcon.setOnClickListener(LantaViaClickListener(this, 3))
        binding.progressBar.indeterminateDrawable.setTint(ContextCompat.getColor(this, com.zenvitec.buzzresource.R.color.zenvitec_phantombox_gray_darker))
        if (isExitAd) {
            binding.exitContainer.visibility = View.VISIBLE
            binding.closeIcon.visibility = View.GONE
        } else {
            binding.exitContainer.visibility = View.GONE
            binding.closeIcon.visibility = View.VISIBLE
        }

        // init has to run before show(), because load returns at once while the presenter has no
        // unit id.
        presenter.init(unitId, launcher)
        show()
    }

    override fun onDestroy() {
        // Disposes a load that is still pending, so its callbacks no longer reach this destroyed
        // activity.
        presenter.onDestroy()
        super.onDestroy()
    }

    fun show() {
        binding.progressBar.visibility = View.VISIBLE
        presenter.load()
    }

    override fun onBackPressed() {
        // While the presenter refuses, back presses are ignored. Exit ads finish with RESULT_OK
        // and other ads with RESULT_CANCELED.
        if (canCloseDialog()) {
            if (isExitAd) {
                finishWithResultOk()
            } else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    /**
     * Renders an SDK ad into the same layout through AdnViewBinder.
     */
    override fun showAd(sdkRenderer: SdkRenderer, ad: Ad) {
        val adnViewBinder = AdnViewBinder.Builder(
            binding.nativeAdView,
            binding.descriptionTextView,
            binding.mediaViewContainer
        )
            .setProfileIconView(binding.iconView)
            .setProfileNameTextView(binding.titleTextView)
            .setCtaView(binding.ctaViewContainer)
            .setSponsoredLayout(binding.sponsoredLayout)
            .setSdkAdClickListener(object : SdkAdClickListener {
                override fun onAdClicked(view: View) {
                    // The presenter sends click beacons only for CreativeSdk creatives.
                    presenter.onClicked(ad)
                }
            })
            .build()
        sdkRenderer.render(adnViewBinder, BuzzImageLoader(this))

        binding.ctaTextView.text = ad.callToAction
        // Unlike the native path, the CTA here takes the global theme's primary colour.
        binding.ctaTextView.setTextColor(SelbeRenTheme.globalTheme.colorPrimary(baseContext))
        binding.errorLayout.visibility = View.GONE
        binding.adLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    companion object {
        /**
         * Intent extra keys that a caller sets when starting this activity.
         */
        const val KEY_UNIT_ID = "com.zenvitec.selberen.benefit.presentation.feed.adninterstitial.LantaViaDialog.unitId"
        const val KEY_LAUNCHER = "com.zenvitec.selberen.benefit.presentation.feed.adninterstitial.LantaViaDialog.launcher"
        const val KEY_IS_EXIT_AD = "com.zenvitec.selberen.benefit.presentation.feed.adninterstitial.LantaViaDialog.isExitAd"
    }
}
