/*
 * Shows one cut image loaded with Glide, plus a retry control when loading fails. load attaches a
 * listener that shows the retry view on failure and hides it on success. Tapping retry hides it
 * again and calls load with the same RequestManager and URL. A failed load can therefore be
 * retried any number of times.
 */
package app.ui.holder

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCutBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class RetryImageViewHolder(val binding: ItemCutBinding, internal val retry: () -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    fun load(requestManager: RequestManager, url: String) {
        requestManager.load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    val handleRetry = { load(requestManager, url) }

                    showRetry(handleRetry)

                    // Returning false lets Glide continue with its normal failure handling on the
                    // target, such as an error placeholder.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d(
                        "IMAGE PRELOAD",
                        "onResourceReady() called with: model = [" + model + "], target = [" + target + "], dataSource = [" + dataSource + "]"
                    )
                    // Hides a retry view left over from an earlier failure, including one from a
                    // previous bind of this recycled holder.
                    removeRetry()

                    // Returning false lets Glide set the drawable into imageView as usual.
                    return false
                }
            })
            .into(binding.imageView)
    }

    private fun showRetry(onRetry: () -> Unit) {
        binding.retry.visibility = View.VISIBLE
        binding.retry.setOnClickListener {
            // Hidden before retrying, so the button disappears while the new request runs and
            // comes back only if it fails again.
            removeRetry()
            onRetry()
        }
    }

    private fun removeRetry() {
        binding.retry.visibility = View.GONE
    }
}
