/*
 * A three-button viewer control whose pre, next and list buttons are wired from a State holding
 * optional callbacks. render can be called repeatedly, and each call rebinds all three buttons. A
 * null callback clears that button's click listener.
 */
package com.lorsatra.malt_android.component.navigation.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.malt_android.component.button.MaltViewerControllerItem
import app.ui.binding2.MaltViewerControllerBinding
import app.device4.onThrottleClick

class MaltViewerController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class State(
        val pre: (() -> Unit)?,
        val next: (() -> Unit)?,
        val list: (() -> Unit)?,
    )

    /**
     * Inflating with attachToParent set to true places the layout's children directly inside this
     * ConstraintLayout.
     */
    private val binding = MaltViewerControllerBinding.inflate(LayoutInflater.from(context), this, true)

    fun render(state: State) = binding.run {
        pre.setThrottledClick(state.pre)
        next.setThrottledClick(state.next)
        list.setThrottledClick(state.list)
    }

    private fun MaltViewerControllerItem.setThrottledClick(onClick: (() -> Unit)?) {
        // Clearing the listener keeps a callback from an earlier render from firing after the
        // state drops it.
        if (onClick == null) {
            setOnClickListener(null)
            return
        }

        onThrottleClick { onClick() }
    }
}
