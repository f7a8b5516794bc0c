package com.zenvitec.selberen.benefit.presentation.interstitial

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.presentation.interstitial.databinding.BzFragmentInterstitialAdBinding
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.selberen.benefit.util.InquiryManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The screen [SelbeRenInterstitial.show] starts: it takes the config and ads that show() stored
 * under the unit id of its extra, shows the first ad, and closes on its close button or when
 * [SelbeRenInterstitial.closeInterstitialAd] is called.
 */
abstract class InterstitialAdActivity : AppCompatActivity() {
    /** The extra that carries the unit id. */
    protected abstract val unitIdExtraKey: String

    private var binding: BzFragmentInterstitialAdBinding? = null
    private var nativeAdViewBinder: NativeAdViewBinder? = null
    private var closeDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataManager = InterstitialAdDataManager.getInstance()
        val unitId = intent.getStringExtra(unitIdExtraKey)
        val config = unitId?.let { dataManager.getConfig(it) }
        val ads = unitId?.let { dataManager.getNativeAds(it) }.orEmpty()
        // Started without show() having stored ads for the unit: reported like a show before load.
        if (unitId == null || config == null || ads.isEmpty()) {
            dataManager.interstitialAdEventListener?.onAdLoadFailed(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
            finish()
            return
        }

        val binding = BzFragmentInterstitialAdBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        val builder = NativeAdViewBinder.Builder(binding.nativeAdView, binding.adMediaView)
            .titleTextView(binding.adTitleText)
            .descriptionTextView(binding.adDescriptionText)
            .ctaView(binding.adCtaView)
        (binding.adIconImage as? ImageView)?.let { builder.iconImageView(it) }
        nativeAdViewBinder = builder.build().also { it.bind(ads.first()) }

        binding.closeButton.setOnClickListener { finish() }
        val inquiryVisibility = if (config.inquiryButtonEnabled) View.VISIBLE else View.GONE
        listOf(binding.inquiryButtonInCpsLayout, binding.inquiryButtonInExcpsLayout).forEach { button ->
            button.visibility = inquiryVisibility
            button.setOnClickListener { InquiryManager.showInquiryPage(this, unitId) }
        }

        closeDisposable = InterstitialAdEventManager.closeEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { finish() }
    }

    override fun onDestroy() {
        closeDisposable?.dispose()
        nativeAdViewBinder?.unbind()
        binding = null
        super.onDestroy()
    }
}
