/*
 * Holds a RecyclerView adapter whose view holder, when bound, asks the banner SDK wrapper for a
 * dynamic-size banner for `placementId` and shows the loaded view in the holder's container.
 * Because `ViewHolder` is an inner class, every holder reads the adapter's current `placementId`
 * at bind time. The listener's results are only logged, except on success, when the container's
 * content is replaced.
 */
package com.zenvitec.selberen.benefit.presentation.feed.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedViewFeedDynamicBannerBinding
import com.zenvitec.buzzsdkmediator.buzzbanner.AdError
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerAdLoaderWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.booster.internal.library.logger.BuzzLog

@Deprecated(message = "[OUTPUT-2082] TODO Remove: Use SolraTor instead")
class DynamicBuzzBannerAdapter : RecyclerView.Adapter<DynamicBuzzBannerAdapter.ViewHolder>() {

    /**
     * Read by each holder when it binds. While this is empty, `bind` does nothing, so it has to be
     * set before items are bound.
     */
    var placementId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The `attachToRoot` argument is false because RecyclerView attaches the item view to the
        // parent itself.
        return ViewHolder(ZenvitecFeedViewFeedDynamicBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return 0
    }

    inner class ViewHolder(val binding: ZenvitecFeedViewFeedDynamicBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            if (placementId.isEmpty()) return
            // The request is made only when the wrapper reports the SDK as integrated; otherwise
            // the container keeps whatever it already shows.
            if (BuzzBannerWrapper.isIntegrated()) {
                val loaderWrapper = BuzzBannerAdLoaderWrapper(
                    context = binding.root.context,
                    placementId = placementId,
                    buzzBanner = BuzzBannerWrapper.BannerSize.DYNAMIC,
                    listener = object: BuzzBannerAdLoaderWrapper.BuzzBannerAdLoaderListener {
                        override fun onLoaded(adView: View, size: BuzzBannerWrapper.BannerSize) {
                            BuzzLog.d(TAG, "onLoaded")
                            // The container is cleared first, so a holder that is bound again
                            // shows only the newest banner instead of stacking banners.
                            binding.feedDynamicBannerContainer.removeAllViews()
                            binding.feedDynamicBannerContainer.addView(adView)
                        }

                        // A failed load leaves any earlier banner in the container unchanged.
                        override fun onFailed(error: AdError) {
                            BuzzLog.d(TAG, "onFailed: $error")
                        }

                        override fun onClicked() {
                            BuzzLog.d(TAG, "onClicked")
                        }
                    }
                )
                // Each bind builds a new loader and sends a new request. Nothing here cancels
                // earlier requests.
                loaderWrapper.requestAd()
            }
        }
    }

    companion object {
        const val TAG = "DynamicBuzzBannerAdapter"
    }
}
