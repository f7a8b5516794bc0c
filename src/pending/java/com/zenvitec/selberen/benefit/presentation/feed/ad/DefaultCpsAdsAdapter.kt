/*
 * Binds shopping native ads. The view holder is inflated from the shopping layout, whose root is a
 * `NativeAdView`. Binding fills the media view, the themed CTA, the price texts and the
 * price-compare link from the ad's product, then registers the views with `NativeAdViewBinder`.
 * The price shown depends on three cases: a real discount, a discounted price with no positive
 * rate, or no discounted price at all. Each case sets both price texts and the rate's visibility,
 * so recycled holders never keep the previous ad's values. The per-unit theme colors the CTA and
 * the compare button.
 */
package com.zenvitec.selberen.benefit.presentation.feed.ad

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.media.DefaultCtaView
import com.zenvitec.selberen.benefit.presentation.media.MediaView
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.selberen.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.selberen.benefit.presentation.video.VideoEventListener
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Default client side CPS ads adapter.
 * This ads adapter renders native ads with CPS feature.
 */
@Deprecated(message = "It is not used anymore at SolraTor.")
class DefaultCpsAdsAdapter : AdsAdapter() {

    override fun onBindViewHolder(holder: NativeAdViewHolder, nativeAd: NativeAd) {
        super.onBindViewHolder(holder, nativeAd)

        // The cast relies on `onCreateViewHolder` having inflated a layout whose root is a
        // `NativeAdView`.
        val nativeAdView = holder.itemView as NativeAdView
        val context = nativeAdView.context
        val ad: Ad = nativeAd.ad

        // These IDs must exist in the shopping layout. A missing one makes the assignment to a
        // non-null type throw.
        val mediaView: MediaView = nativeAdView.findViewById(R.id.mediaView)
        val ctaView: DefaultCtaView = nativeAdView.findViewById(R.id.ctaView)
        val discountedPriceTextView: TextView = nativeAdView.findViewById(R.id.discountedPriceText)
        val originalPriceTextView: TextView = nativeAdView.findViewById(R.id.originalPriceText)
        val discountRateTextView: TextView = nativeAdView.findViewById(R.id.discountPercentageText)
        val comparePriceButton: TextView = nativeAdView.findViewById(R.id.comparePriceButton)


        val unitId = nativeAd.unitId
        // The theme is looked up by unit id, so ads from different units can be colored
        // differently.
        val selberenTheme = FeedThemeManager.get(unitId)

        ctaView.setSelbeRenTheme(selberenTheme)

        mediaView.setCreative(ad.creative)
        // Only `onError` does anything here: it shows a short toast when a message is given. The
        // other callbacks are empty.
        mediaView.setVideoEventListener(
            object : VideoEventListener {
                override fun onVideoStarted() {
                }

                override fun onVideoEnded() {
                }

                override fun onPause() {
                }

                override fun onResume() {
                }

                override fun onReplay() {
                }

                override fun onLanding() {
                }

                override fun onError(
                    videoErrorStatus: VideoErrorStatus,
                    errorMessage: String?
                ) {
                    errorMessage?.let {
                        Toast.makeText(mediaView.context, it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )

        ad.product?.let { product ->

            product.discountedPrice?.let {
                val discountedPrice: Float = it
                // The strike-through flag is OR'ed in so the other paint flags are kept. It is
                // added whenever a discounted price exists, even if the original text is emptied
                // below.
                originalPriceTextView.paintFlags =
                    originalPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // Worked example: a price of 20000 and a discounted price of 15000 give
                // 5000/20000*100 = 25. A discounted price equal to or above the price gives 0,
                // which also avoids dividing by a zero price when the discount is not negative. A
                // price of 10000 with 9960 gives 0.4, which rounds to 0 and is shown as no
                // discount.
                val discountRate = if (product.price > discountedPrice) {
                    (((product.price - discountedPrice) / product.price) * 100).roundToInt()
                } else { 0 }

                if (discountRate > 0) {
                    discountedPriceTextView.text =
                            formatCpsPrice(context, discountedPrice.toLong())
                    originalPriceTextView.text =
                            formatCpsPrice(context, product.price.toLong())
                    // `Locale.ROOT` keeps ASCII digits, and `%%` produces a literal percent sign,
                    // for example "25%".
                    discountRateTextView.text = String.format(Locale.ROOT, "%d%%", discountRate)
                    discountRateTextView.visibility = View.VISIBLE
                } else {
                    discountedPriceTextView.text =
                            formatCpsPrice(context, product.price.toLong())
                    originalPriceTextView.text = ""
                    discountRateTextView.visibility = View.GONE
                }
            } ?: run {
                discountedPriceTextView.text =
                        formatCpsPrice(context, product.price.toLong())
                originalPriceTextView.text = ""
                discountRateTextView.visibility = View.GONE
            }

            val priceCheckUrl = product.priceCheckUrl

            // A null or empty URL hides the button.
            if (priceCheckUrl != null && priceCheckUrl.length > 0) {
                comparePriceButton.visibility = View.VISIBLE
                comparePriceButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        selberenTheme.getColorPrimary()
                    )
                )
                comparePriceButton.paintFlags =
                    comparePriceButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // Opens the product's price comparison page
                comparePriceButton.setOnClickListener {
                    // The URL is parsed only when the button is clicked.
                    it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(product.priceCheckUrl)))
                }
            } else {
                comparePriceButton.visibility = View.GONE
            }
        } ?: run {
            // When the ad has no product, every price view is cleared so a recycled holder shows
            // nothing from an earlier ad.
            discountedPriceTextView.text = ""
            originalPriceTextView.text = ""
            discountRateTextView.visibility = View.GONE
            comparePriceButton.visibility = View.GONE
        }


        // The price texts are registered as extra clickable views next to the media and CTA views.
        // The compare button is not registered, so its own listener handles its clicks.
        val viewBinder = NativeAdViewBinder.Builder(nativeAdView, mediaView)
            .ctaView(ctaView)
            .addClickableView(discountRateTextView)
            .addClickableView(discountedPriceTextView)
            .addClickableView(originalPriceTextView)
            .build()

        // Binding happens last, after every view has been filled.
        viewBinder.bind(nativeAd)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NativeAdViewHolder {
        // The view is inflated with `attachToRoot` false, and the cast requires the layout root to
        // be a `NativeAdView`.
        val rootView = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.zenvitec_feed_view_feed_shopping_ad,
            parent,
            false
        ) as NativeAdView

        return NativeAdViewHolder(rootView)
    }

    companion object {

        @JvmStatic
		fun formatCpsPrice(context: Context, price: Long) = run {
            // The string resource is the format pattern and must accept one integer argument. The
            // default locale decides digits and grouping.
            String.format(
                Locale.getDefault(),
                context.getString(R.string.zenvitec_feed_cps_price_unit),
                price
            )
        }
    }
}
