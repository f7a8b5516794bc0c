/*
 * Wraps an inner BannerAdView from an inflated layout and passes it configuration, lifecycle calls
 * and listener callbacks. Size and placement come either from XML attributes during construction
 * or later from setBuzzBannerConfig. Setting a placement also hands the inner view an
 * AppKeySetting built from BuzzBanner's app id and secret, or reports a failure to the listener
 * when either is null. Pause and destroy reach the inner view only after a placement id is set,
 * and onResume first checks that BuzzBanner is initialized. Load and failure callbacks also show
 * or hide the inner view.
 */
package com.zenvitec.buzzbanner

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.cashblock.unit.adcash.view.BannerAdView
import com.zenvitec.buzzbanner.databinding.BuzzBannerViewLayoutBinding
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.buzzbanner.R

class BuzzBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflating with attachToRoot true adds the layout as a child of this view, and because this
     * initializer precedes the init block, the binding already exists when the attributes are
     * applied.
     */
    private val binding = BuzzBannerViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var bannerSize: BuzzBanner.BannerSize = BuzzBanner.BannerSize.W320XH50
    private var placementId: String? = null
    /**
     * A no-op default lets the failure paths call listener unconditionally, even when the caller
     * never registers one.
     */
    private var listener: BuzzBannerViewListener = object : BuzzBannerViewListener {
        override fun onClicked() {}
        override fun onLoaded() {}
        override fun onFailed(adError: AdError) {}
    }

    init {
        // Registers the wrapper on the inner view before any attributes are applied, so failures
        // raised during XML setup already have a listener to reach.
        setBuzzBannerViewListener(listener)
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.BuzzBannerView,
                0, 0
            )
            try {
                val bannerSizeINT = typedArray.getInteger(R.styleable.BuzzBannerView_bz_banner_size, 0)
                // The attribute is an index into the enum's declaration order, so 0 (the default)
                // picks the first constant and 1 the second; a value past the last constant
                // throws.
                bannerSize = BuzzBanner.BannerSize.values()[bannerSizeINT]
                placementId = typedArray.getString(R.styleable.BuzzBannerView_bz_placement_id)
                // Without a placement id attribute, the size is only stored and is not passed to
                // the inner view.
                placementId?.let {
                    setPlacementId(it)
                    setBannerAdSize(bannerSize)
                }
            } finally {
                // Recycling in finally releases the TypedArray even when reading an attribute
                // throws.
                typedArray.recycle()
            }
        }
    }

    private fun setBannerAdSize(bannerSize: BuzzBanner.BannerSize) {
        val bannerAdSize = BuzzBanner.BannerSize.convertToZenrovelSize(bannerSize)
        this.bannerSize = bannerSize
        binding.bannerAdView.setBannerAdSize(bannerAdSize)
    }

    /**
     * Also pushes credentials to the inner view, so the age-verification state is read at this
     * moment and is not refreshed until a placement is set again.
     */
    private fun setPlacementId(placementId: String) {
        this.placementId = placementId
        binding.bannerAdView.setPlacementId(placementId)
        val appId = BuzzBanner.appId
        val appSecret = BuzzBanner.appSecret
        // Both values must be non-null; otherwise no key setting reaches the inner view and the
        // caller gets onFailed instead.
        if (appId != null && appSecret != null) {
            binding.bannerAdView.setAppKeySetting(AppKeySetting(appId, appSecret, BuzzBanner.ageVerifier.isVerified()))
        } else {
            val message = "BuzzBanner is not initialized. appId: ${BuzzBanner.appId}, appSecret: ${BuzzBanner.appSecret}"
            BuzzLog.e(TAG, message)
            listener.onFailed(
                AdError(
                    message = message
                )
            )
        }
    }

    fun onDestroy() {
        // A view that was never given a placement id skips forwarding, because the inner view was
        // never configured.
        if (placementId != null)
            binding.bannerAdView.onDestroy()
    }

    fun onPause() {
        if (placementId != null)
            binding.bannerAdView.onPause()
    }

    fun onResume() {
        // Initialization is checked before the placement, so an uninitialized SDK is reported
        // first; each resume that fails a check calls onFailed again.
        val isInitialized = BuzzBanner.initialized
        if (!isInitialized) {
            listener.onFailed(
                AdError(
                    message = "BuzzBanner is not initialized."
                )
            )
        } else if (placementId == null) {
            listener.onFailed(
                AdError(
                    message = "PlacementId is not set."
                )
            )
        } else {
            binding.bannerAdView.onResume()
        }
    }

    /**
     * The activity argument is ignored.
     */
    @Deprecated("Use onResume() instead.", ReplaceWith("onResume()"))
    fun onResume(activity: Activity) {
        onResume()
    }

    @Suppress("unused")
    fun setBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {
        // Applies the size to the inner view before the placement and credentials, then redraws
        // and relayouts so the new size takes effect.
        setBannerAdSize(bannerSize = buzzBannerConfig.bannerSize)
        setPlacementId(placementId = buzzBannerConfig.placementId)
        invalidate()
        requestLayout()
    }

    fun setBuzzBannerViewListener(listener: BuzzBannerViewListener) {
        this.listener = listener
        // The wrapper calls the listener passed here, then logs, so the caller's callback runs
        // before the visibility change and the log line.
        binding.bannerAdView.setListener(listener = object : BannerAdView.Listener {
            override fun onClicked() {
                listener.onClicked()
                BuzzLog.d(TAG, "onClicked")
            }

            override fun onLoaded() {
                listener.onLoaded()
                binding.bannerAdView.isVisible = true
                BuzzLog.d(TAG, "onLoaded")
            }

            override fun onFailed(adError: com.zenrovel.cashblock.unit.adcash.AdError) {
                listener.onFailed(AdError.map(error = adError))
                // isVisible = false sets the view to GONE, so a failed banner takes no layout
                // space until a later load shows it again.
                binding.bannerAdView.isVisible = false
                BuzzLog.d(TAG, "onFailed: ${adError.errorMessage}")
            }
        })
    }

    companion object {
        private const val TAG = "BuzzBannerView"
    }
}
