/*
 * Binds a post card: render loads the image URL or clears the image, shows the lastCut marker only
 * for the last cell, and makes a tap on the root call the state's play callback.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.device4.loadUrlImage
import app.ui.binding2.MaltCardCellBinding

class MaltCardPostCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: MaltCardCellBinding = MaltCardCellBinding.inflate(LayoutInflater.from(context), this)

    fun render(state: State) {

        if (state.image != null) {
            binding.ivPortraitCell.loadUrlImage(state.image)
        }
        else {
            // Clearing the image keeps a reused view from showing the previous post's picture when
            // the new state has none.
            binding.ivPortraitCell.setImageDrawable(null)
        }
        binding.lastCut.visibility = if (state.isLastCell) View.VISIBLE else View.GONE

        // Each render replaces the listener, so taps always run the play lambda from the latest
        // State.
        binding.root.setOnClickListener { state.play() }
    }

    data class State (
        val image: String?,
        val isLastCell: Boolean,
        val play: () -> Unit,
    )
}
