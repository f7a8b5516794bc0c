/*
 * Shows a list of cuts as images in a RecyclerView. It also gives Glide's ListPreloader the model
 * and request for each position. The last position has its own view type, so its image view is
 * created with lastRatio instead of ratio. Every created image view is handed to the shared
 * ViewPreloadSizeProvider so preloads can use its size. Preload requests only log successful
 * loads.
 */
package app.episode.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCutBinding
import app.ui.holder.RetryImageViewHolder
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.lorsatra.domain.webtoon.entity.Cut
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.bumptech.glide.load.DataSource
import android.util.Log
import com.bumptech.glide.load.engine.GlideException

class CutAdapter(
    private val list: List<Cut>,
    private val ratio: Float,
    private val lastRatio: Float,
    private val preloadSizeProvider: ViewPreloadSizeProvider<Cut>,
    private val requestManager: RequestManager,
    internal val onclick: () -> Unit,
    private val retry: () -> Unit,
) : RecyclerView.Adapter<RetryImageViewHolder>(), ListPreloader.PreloadModelProvider<Cut> {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // With three cuts, lastIndex is 2, so positions 0 and 1 are ITEM_CUT and position 2 is
        // ITEM_LAST. With a single cut, position 0 is already ITEM_LAST.
        return if (position < list.lastIndex) ITEM_CUT else ITEM_LAST // distinguish view type so we could provide different ratio to view.
    }

    /**
     * A valid position yields exactly its one cut. An out-of-range position yields an empty list,
     * so nothing is preloaded for it.
     */
    override fun getPreloadItems(position: Int): MutableList<Cut> {
        return if (list.getOrNull(position) == null) {
            mutableListOf()
        } else {
            mutableListOf(list[position])
        }
    }
    override fun getPreloadRequestBuilder(item: Cut): RequestBuilder<*> {
        return requestManager.load(item.image).listener(PreloadLogListener())
    }

    override fun onBindViewHolder(holder: RetryImageViewHolder, position: Int) {
        // The listener is set again on every bind and replaces whatever a recycled holder carried.
        holder.binding.root.setOnClickListener { onclick() }

        val cut = list[position]
        holder.load(requestManager, cut.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetryImageViewHolder {
        val binding = ItemCutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The ratio is fixed when the holder is created. This stays correct because RecyclerView
        // only reuses a holder for positions with the same view type.
        val ratio = when (viewType) {
            ITEM_CUT -> ratio
            else -> lastRatio
        }
        binding.imageView.ratio = ratio
        // Each new image view replaces the sizing source, so preload sizes come from the image
        // views this adapter creates.
        preloadSizeProvider.setView(binding.imageView)
        return RetryImageViewHolder(binding, retry)
    }

    companion object {
        private const val ITEM_CUT = 0
        private const val ITEM_LAST = 1
    }

    class PreloadLogListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            // Returning false lets Glide carry on with its normal failure handling for the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            Log.d("IMAGE PRELOAD", "onResourceReady() called with: model = [$model], target = [$target], dataSource = [$dataSource]")
            // Returning false lets Glide still deliver the resource to the target after logging.
            return false
        }
    }
}
