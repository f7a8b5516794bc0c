/*
 * A sort button for an episode list. A focus listener registered at construction calls highlight
 * on the binding root when focus is gained and darkly when it is lost. toggleSortOrder maps each
 * EpisodeOrderStatus to its label string.
 */
package com.lorsatra.tv.ui.episode.sort

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.focus2.darkly
import app.focus2.highlight
import sj.EpisodeOrderStatus
import com.lorsatra.wplay.R
import databinding.EpisodeSortButtonBinding

class TvEpisodeSortButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = EpisodeSortButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Every instance reacts to focus without callers wiring anything, but a later
        // setOnFocusChangeListener call would replace this listener.
        setOnFocusChangeListener(::onFocusChanged)
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.root.highlight()
        } else {
            binding.root.darkly()
        }
    }

    /**
     * The label is set from the given status rather than flipped from the current one. Because
     * this when is an expression with no else branch, it must cover every EpisodeOrderStatus
     * value.
     */
    fun toggleSortOrder(orderStatus: EpisodeOrderStatus) {
        binding.sort.text = when (orderStatus) {
            EpisodeOrderStatus.RELEASE -> context.getString(R.string.aos_tv_sort_episode_airing)
            EpisodeOrderStatus.LATEST -> context.getString(R.string.aos_tv_sort_episode_recent)
        }
    }
}
