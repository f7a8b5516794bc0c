/*
 * Compound view that inflates the episode selector layout into itself and exposes its count and
 * sort text views, so callers can set their text directly. One click listener handles taps on both
 * the sort icon and the sort text.
 */
package com.lorsatra.malt_android.component.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.malt_android.typography.MaltTextView
import app.ui.binding2.EpisodeSelectorBinding

class MaltEpisodeSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = EpisodeSelectorBinding.inflate(LayoutInflater.from(context), this)

    val countView: MaltTextView
        get() = binding.maltEpisodeSelectorCount

    val sortTextView: MaltTextView
        get() = binding.maltEpisodeSelectorSortText

    /**
     * The same listener goes on both views, so a tap on either one triggers the same handling.
     */
    fun setSortClickListener(listener: View.OnClickListener) {
        binding.maltEpisodeSelectorIcon.setOnClickListener(listener)
        binding.maltEpisodeSelectorSortText.setOnClickListener(listener)
    }
}
