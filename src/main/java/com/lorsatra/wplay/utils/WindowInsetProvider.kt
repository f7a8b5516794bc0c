/*
 * Tracks the window insets of a root view as the larger of the system-bar and display-cutout safe
 * insets on each side. A subclass receives them through onInsetsChanged. Insets are read once when
 * the view is attached, either right away or after an attach listener fires. A window-insets
 * listener then reports only actual changes. onConfigurationChanged re-reads the insets after the
 * next layout, and onDestroy removes the insets listener. All paths update one shared Rect in
 * place and pass that same instance to the subclass.
 */
package com.lorsatra.wplay.utils

import android.graphics.Rect
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.DisplayCutoutCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

abstract class WindowInsetProvider(private val rootView: View) : DefaultLifecycleObserver {
    /**
     * A single mutable instance that is overwritten in place and handed to onInsetsChanged, so a
     * receiver that keeps it will see later updates.
     */
    private val windowInsets: Rect = Rect()
    private val insetsListener = OnApplyWindowInsetsListener { _: View, insets: WindowInsetsCompat ->
        onApplyInsets(
            insets
        )
    }

    init {
        // Posting the first notification defers it past construction, so the subclass's own fields
        // are initialized before onInsetsChanged runs.
        if (ViewCompat.isAttachedToWindow(rootView)) {
            val windowInsets: WindowInsetsCompat? = ViewCompat.getRootWindowInsets(rootView)
            if (windowInsets != null) {
                this.windowInsets.set(computeWindowInsets(windowInsets))
                rootView.post(InitialInsetsRunnable(this))
            }
            ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener)
        } else rootView.addOnAttachStateChangeListener(AttachStateListener(rootView, this))
    }


    private fun toRect(insets: Insets): Rect {
        return Rect(
            insets.left, insets.top, insets.right,
            insets.bottom
        )
    }

    private fun safeInsetsToRect(insets: DisplayCutoutCompat): Rect {
        return Rect(
            insets.safeInsetLeft, insets.safeInsetTop,
            insets.safeInsetRight,
            insets.safeInsetBottom
        )
    }

    /**
     * A missing cutout becomes an all-zero Rect, so the system-bar insets decide every side.
     */
    private fun computeWindowInsets(insets: WindowInsetsCompat): Rect {
        val systemInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val displayCutout: DisplayCutoutCompat? = insets.getDisplayCutout()
        return mergeMaxInsets(
            toRect(systemInsets),
            (if (displayCutout == null) Rect() else safeInsetsToRect(displayCutout))
        )
    }


    /**
     * Each side takes the larger of the two values. For example, bars (0,48,0,96) and cutout
     * (0,80,0,0) give (0,80,0,96).
     */
    private fun mergeMaxInsets(insets1: Rect, insets2: Rect): Rect {
        val ret = Rect(insets1)
        if (ret.left < insets2.left) {
            ret.left = insets2.left
        }
        if (ret.right < insets2.right) {
            ret.right = insets2.right
        }
        if (ret.top < insets2.top) {
            ret.top = insets2.top
        }
        if (ret.bottom < insets2.bottom) {
            ret.bottom = insets2.bottom
        }
        return ret
    }

    protected abstract fun onInsetsChanged(windowInsets: Rect?)

    /**
     * The subclass is notified only when the merged value differs from the stored one. The insets
     * are returned unconsumed, so dispatch continues to child views.
     */
    private fun onApplyInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        val result = computeWindowInsets(insets)
        if (windowInsets != result) {
            windowInsets.set(result)
            onInsetsChanged(windowInsets)
        }
        return insets
    }

    /**
     * Registers a one-shot layout listener, so the insets are read after the layout that follows
     * the configuration change. It notifies the subclass even when the value has not changed.
     */
    fun onConfigurationChanged() {
        rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                // Removed first, so only the next layout pass triggers this re-read.
                view.removeOnLayoutChangeListener(this)
                val windowInsets: WindowInsetsCompat? = ViewCompat.getRootWindowInsets(rootView)
                if (windowInsets != null) {
                    this@WindowInsetProvider.windowInsets.set(computeWindowInsets(windowInsets))
                    rootView.post(LayoutInsetsRunnable(this@WindowInsetProvider))
                }
            }
        })
    }

    /**
     * After destruction, system inset changes no longer reach onApplyInsets.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, null)
    }

    private class LayoutInsetsRunnable(private val provider: WindowInsetProvider) : Runnable {
        override fun run() {
            provider.onInsetsChanged(provider.windowInsets)
        }
    }

    private class InitialInsetsRunnable(private val provider: WindowInsetProvider) : Runnable {
        override fun run() {
            provider.onInsetsChanged(provider.windowInsets)
        }
    }

    private class AttachStateListener(
        private val rootView: View,
        private val provider: WindowInsetProvider
    ) : View.OnAttachStateChangeListener {
        /**
         * Detaches itself so the initial read and listener setup happen only on the first attach.
         * It then does the same as the attached branch of init.
         */
        override fun onViewAttachedToWindow(view: View) {
            rootView.removeOnAttachStateChangeListener(this)
            val windowInsets: WindowInsetsCompat? = ViewCompat.getRootWindowInsets(provider.rootView)
            if (windowInsets != null) {
                provider.windowInsets.set(provider.computeWindowInsets(windowInsets))
                provider.rootView.post(InitialInsetsRunnable(provider))
            }
            ViewCompat.setOnApplyWindowInsetsListener(provider.rootView, provider.insetsListener)
        }

        override fun onViewDetachedFromWindow(view: View) {
            // noop
        }
    }
}
