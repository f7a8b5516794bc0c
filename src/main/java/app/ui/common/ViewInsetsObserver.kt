/*
 * Tracks the root view's system-bar insets, widened on each side to the display-cutout safe inset
 * where that is larger, and hands them to the subclass through onInsetsChanged. At construction it
 * reads the current root insets if the view is attached, or else waits for its first attach.
 * Either way it posts the callback to the view's queue and installs a window-insets listener. That
 * listener only rewrites the shared Rect and does not call onInsetsChanged; a fresh callback comes
 * only from onConfigurationChanged, after the next layout. onDestroy removes the insets listener.
 */
package app.ui.common

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.view.View.OnLayoutChangeListener
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

abstract class ViewInsetsObserver(
    rootView: View,
) : DefaultLifecycleObserver {

    private val view = rootView
    /**
     * The one Rect passed to every onInsetsChanged call; all paths overwrite it with set, so a
     * subclass holding it sees later updates.
     */
    private val insets = Rect()
    private val windowInsetsListener = OnApplyWindowInsetsListener { v: View, inset: WindowInsetsCompat ->

        insets.set(getSystemBarInsets(inset))
        // Returns the default handling's result, so the view still applies and dispatches the
        // insets as it would with no listener set.
        ViewCompat.onApplyWindowInsets(v, inset)
    }

    init {
        if (rootView.isAttachedToWindow) {
            ViewCompat.getRootWindowInsets(this.view)?.let { windowInsets ->
                insets.set(getSystemBarInsets(windowInsets))

                // Posting defers the abstract call until after construction; called directly from
                // this init block, it would run before the subclass's own properties were
                // initialized.
                this.view.post {
                    onInsetsChanged(insets = insets)
                }
            }

            ViewCompat.setOnApplyWindowInsetsListener(this.view, windowInsetsListener)
        } else {
            rootView.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removes itself first, so this setup runs on the first attach only.
                    rootView.removeOnAttachStateChangeListener(this)

                    // If no root insets are available yet, no callback is posted, but the listener
                    // below is still installed.
                    ViewCompat.getRootWindowInsets(this@ViewInsetsObserver.view)?.let { windowInsets ->
                        insets.set(getSystemBarInsets(windowInsets))
                        this@ViewInsetsObserver.view.post {
                            onInsetsChanged(insets = insets)
                        }
                    }

                    ViewCompat.setOnApplyWindowInsetsListener(this@ViewInsetsObserver.view, windowInsetsListener)
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    abstract fun onInsetsChanged(insets: Rect)
    /**
     * Waits one layout pass so the root insets reflect the new configuration; each call adds its
     * own one-shot listener.
     */
    fun onConfigurationChanged() {
        view.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed before doing any work, so each registration reacts to exactly one layout
                // change.
                view.removeOnLayoutChangeListener(this)

                ViewCompat.getRootWindowInsets(view)?.let { windowInsets ->
                    insets.set(getSystemBarInsets(windowInsets))

                    view.post {
                        onInsetsChanged(insets = insets)
                    }
                }
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        // Nothing reinstalls the listener afterwards, so this observer stops tracking insets for
        // good.
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
    }

    /**
     * Takes the per-side maximum of system-bar and cutout insets; for example, a top bar of 24
     * with a cutout safe top of 80 gives top 80, and with no cutout the empty Rect leaves the bar
     * values unchanged.
     */
    @SuppressLint("WrongConstant")
    private fun getSystemBarInsets(windowInsets: WindowInsetsCompat): Rect {
        val typeMask = WindowInsetsCompat.Type.systemBars()
        val insets = windowInsets.getInsets(typeMask)
        val systemInsets = Rect (
            insets.left,
            insets.top,
            insets.right,
            insets.bottom
        )
        val cutoutInsets = windowInsets.displayCutout?.run {
            Rect(
                safeInsetLeft,
                safeInsetTop,
                safeInsetRight,
                safeInsetBottom
            )
        } ?: Rect()

        val internal = Rect(systemInsets)
        if (internal.left < cutoutInsets.left) internal.left = cutoutInsets.left
        if (internal.right < cutoutInsets.right) internal.right = cutoutInsets.right
        if (internal.top < cutoutInsets.top) internal.top = cutoutInsets.top
        if (internal.bottom < cutoutInsets.bottom) internal.bottom = cutoutInsets.bottom

        return internal
    }
}
