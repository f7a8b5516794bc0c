/*
 * Inflates a native ad row and fills it from a NativeAd, choosing between a priced shopping layout
 * and a plain ad layout. onCreateView must run first, because it sets the lateinit binding that
 * nativeAdView and onBindView read. onBindView sets the price views when the ad has a shopping
 * product, then builds a NativeAdViewBinder over the row's views and binds the ad. onDestroyView
 * unbinds that binder.
 */
package com.zenvitec.selberen.benefit.feed.solrator.list.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorItemAdBinding
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdViewBinder
import java.util.Locale
import kotlin.math.roundToInt

internal class DefaultSolraTorAdViewAdapter : SolraTorAdViewAdapter {
    /**
     * Kept so onDestroyView can unbind the last bound ad. It is null before the first bind and
     * after destroy.
     */
    private var nativeAdViewBinder: NativeAdViewBinder? = null
    /**
     * Set only by onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ZenvitecFeedFragmentSolraTorItemAdBinding

    override val nativeAdView: NativeAdView
        get() = binding.nativeAdView

    override fun onCreateView(context: Context, parent: ViewGroup): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ZenvitecFeedFragmentSolraTorItemAdBinding.inflate(layoutInflater, parent, false)

        return binding.root
    }

    override fun onBindView(nativeAd: NativeAd) {
        // The builder only gathers the views here; it is built and bound after the layouts are set
        // below.
        val builder = NativeAdViewBinder.Builder(binding.root, binding.adMediaView)
            .addClickableView(binding.clickableArea)
            .ctaView(binding.ctaViewFrame.ctaView)
            .iconImageView(binding.adIconImage)
            .titleTextView(binding.adTitleText)
            .descriptionTextView(binding.adDescriptionText)

        // A shopping product shows the cps price layout. Without one, the excps layout is shown
        // instead.
        nativeAd.shoppingProduct?.let { shoppingProduct ->
            binding.excpsLayout.visibility = View.GONE
            binding.cpsLayout.visibility = View.VISIBLE

            // The strike-through flag is set whenever a discounted price exists, even if the
            // discount later rounds to zero.
            shoppingProduct.discountedPrice?.let { discountedPrice ->
                binding.originalPriceText.paintFlags = binding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // Prices are floating-point because roundToInt is applied. For example, price
                // 20000 and discounted 15000 give 5000 / 20000 * 100 = 25, shown as "25%". A
                // discounted price equal to or above the price gives 0.
                val discountPercentage = if (shoppingProduct.price > discountedPrice) {
                    ((shoppingProduct.price - discountedPrice) / shoppingProduct.price * 100).roundToInt()
                } else {
                    0
                }

                // A discount that rounds to 0% is shown like no discount: a single price, with no
                // struck-through price and no badge.
                if (discountPercentage > 0) {
                    binding.priceText.text = formatPrice(discountedPrice.toLong())
                    binding.originalPriceText.text = formatPrice(shoppingProduct.price.toLong())
                    binding.discountPercentageText.text = String.format(Locale.ROOT, "%d%%", discountPercentage)
                    binding.discountPercentageText.visibility = View.VISIBLE
                } else {
                    binding.priceText.text = formatPrice(shoppingProduct.price.toLong())
                    // The text is emptied so the struck-through view shows nothing.
                    binding.originalPriceText.text = ""
                    binding.discountPercentageText.visibility = View.GONE
                }
            } ?: run {
                binding.priceText.text = formatPrice(shoppingProduct.price.toLong())
                binding.originalPriceText.text = ""
                binding.discountPercentageText.visibility = View.GONE
            }
        } ?: run {
            binding.excpsLayout.visibility = View.VISIBLE
            binding.cpsLayout.visibility = View.GONE
        }

        // Binding runs after the layout visibilities are set. The binder is stored for
        // onDestroyView.
        nativeAdViewBinder = builder.build().also { nativeAdViewBinder ->
            nativeAdViewBinder.bind(nativeAd)
        }
    }

    override fun onDestroyView() {
        nativeAdViewBinder?.unbind()
        // Clearing the field makes a second onDestroyView call do nothing.
        nativeAdViewBinder = null
    }

    companion object {
        /**
         * Formats price with a string resource and the default locale, through the application
         * context from the singleton. toLong callers drop any fractional part first.
         */
        private fun formatPrice(price: Long): String {
            val context = SelbeRenBenefitBase.getInstance().core.applicationContext
            val priceFormatString = String.format(
                Locale.getDefault(),
                context.getString(FeedResourceIds.string.zenvitec_feed_cps_price_unit),
                price,
            )

            return priceFormatString
        }
    }
}
