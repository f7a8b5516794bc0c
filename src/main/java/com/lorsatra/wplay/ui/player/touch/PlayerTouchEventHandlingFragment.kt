/*
 * Turns a plain view into a source of touch and size reports for the parent fragment. Every touch
 * on the root view is sent as a fragment result under KEY_TOUCH_EVENT, and the view's width and
 * height are sent under KEY_TOUCH_VIEW_SIZE. The persistent layout listener is attached in
 * onViewCreated and removed in onDestroyView. After a configuration change, a one-shot listener
 * adds one more size report after the next layout. binding is non-null only between onCreateView
 * and onDestroyView, and the !! calls rely on that order.
 */
package com.lorsatra.wplay.ui.player.touch

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.binding2.PlainViewBinding

class PlayerTouchEventHandlingFragment : Fragment() {

    /**
     * Reads the size from the view rather than from the bounds arguments; a null view reports 0 by
     * 0.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        val width = view?.width ?: 0
        val height = view?.height ?: 0

        onSetWidth(width, height)
    }

    private var binding: PlainViewBinding? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A new listener is added on each configuration change and removes itself on its first
        // call, so it gives one extra size report once the new layout is done.
        binding!!.root.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)

                    val width = view.width
                    val height = view.height

                    onSetWidth(width, height)
                }
            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.root.setOnTouchListener { v, event ->
            val bundle = Bundle().also {
                it.putParcelable(KEY_TOUCH_EVENT, event)
            }

            // The parent FragmentManager delivers this to a listener set with the same key; it
            // keeps only the latest result per key until such a listener exists.
            setFragmentResult(KEY_TOUCH_EVENT, bundle)

            // Consumed, so the rest of the gesture (up, moves) comes to this view as well: the
            // controls' gesture detector needs it to tell a tap.
            return@setOnTouchListener true
        }

        binding!!.root.addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the FragmentManager adds the returned view to container
        // itself.
        binding = PlainViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener field outlives the view, so it is detached here, and binding is cleared so
        // the destroyed view is not kept.
        binding!!.root.removeOnLayoutChangeListener(layoutChangeListener)
        binding = null
    }

    // Reports the touch view's size to the parent as a fragment result.
    private fun onSetWidth(width: Int, height: Int) {
        // For example, an 1080 by 607 view sends a bundle with width 1080 and height 607.
        val bundle = Bundle().also {
            it.putInt(KEY_TOUCH_VIEW_WIDTH, width)
            it.putInt(KEY_TOUCH_VIEW_HEIGHT, height)
        }

        setFragmentResult(KEY_TOUCH_VIEW_SIZE, bundle)
    }

    /**
     * KEY_TOUCH_VIEW_SIZE names the size result and the WIDTH and HEIGHT keys name the ints inside
     * it; KEY_TOUCH_EVENT names both the result and its entry.
     */
    companion object {
        const val KEY_TOUCH_VIEW_SIZE = "touchViewSize"
        const val KEY_TOUCH_VIEW_WIDTH = "touchViewWidth"
        const val KEY_TOUCH_VIEW_HEIGHT = "touchViewHeight"
        const val KEY_TOUCH_EVENT = "touchEvent"
    }
}
