/*
 * Customises the call-to-action of the pop native ad view so that it shows a reward image.
 * initCtaView installs the ball and checked-circle images and remembers the CTA view. bindCtaView
 * then picks which image each ad shows, and showShowRewardImage later only toggles the visibility
 * of whatever that remembered view holds.
 */
package com.zenvitec.selberen.benefit.pop.potto

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvitec.selberen.benefit.pop.R
import com.zenvitec.selberen.benefit.pop.presentation.DefaultPopNativeAdViewHolder
import com.zenvitec.selberen.benefit.presentation.media.DefaultCtaView
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd

internal class PottoAdViewHolder(private val context: Context) : DefaultPopNativeAdViewHolder(context) {
    /**
     * The CTA view of the last view made by getView(); null until then.
     */
    private var ctaView: DefaultCtaView? = null

    override fun initCtaView(ctaView: DefaultCtaView): Boolean {
        this.ctaView = ctaView
        val imageDrawable = ContextCompat.getDrawable(context, R.drawable.benefit_pop_ic_potto_ball)
        val selectedImageDrawable =
            ContextCompat.getDrawable(context, R.drawable.bz_ic_checked_circle)
        // The checked-circle image is registered as the selected image, which is what the
        // Participated state shows after a click.
        ctaView.setRewardImageDrawable(imageDrawable, selectedImageDrawable)
        ctaView.showRewardImage(DefaultCtaView.ImageType.Default)
        return true
    }

    override fun bindCtaView(nativeAd: NativeAd, ctaView: DefaultCtaView) {
        // The action type is checked first, so an action-type ad shows no reward image even after
        // it has been clicked.
        val isClicked = nativeAd.isClicked
        val isActionType = nativeAd.ad.isActionTypeForClient
        val text = context.getString(R.string.pop_potto_button)

        // The same text is used for every ad, whatever its state.
        ctaView.setCallToActionText(text)

        if (isActionType) {
            ctaView.showRewardImage(null)
        } else {
            if (isClicked) {
                ctaView.showRewardImage(DefaultCtaView.ImageType.Participated)
            } else {
                ctaView.showRewardImage(DefaultCtaView.ImageType.Default)
            }
        }
    }

    /**
     * Shows or hides the CTA's reward image, keeping the image that bindCtaView chose; does
     * nothing before getView() has made the view.
     */
    fun showShowRewardImage(show: Boolean) {
        ctaView?.rewardImage()?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
