/*
 * Wraps a progress indicator in a FrameLayout so callers can show and hide it with two calls. The
 * layout is inflated once at construction, and after that both methods only change the indicator's
 * visibility.
 */
package com.lorsatra.wplay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ticket.LoadingViewBinding

class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: LoadingViewBinding

    init {
        // Passing true attaches the inflated views to this frame at once.
        binding = LoadingViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun onLoading() {
        binding.progressLoading.visibility = View.VISIBLE
    }

    fun onEnd() {
        // GONE rather than INVISIBLE also frees the indicator's layout space.
        binding.progressLoading.visibility = View.GONE
    }
}
