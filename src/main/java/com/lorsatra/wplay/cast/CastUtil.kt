/*
 * Wires a Cast button into an options menu and shows a one-time introductory overlay pointing at
 * it. setUpCastButton attaches a media route action provider to the cast menu item. When a
 * CastContext is available, it also registers a lifecycle observer on the given Lifecycle. On
 * resume, that observer shows the overlay at once if devices exist; otherwise it listens for cast
 * state changes until pause. The overlay is kept as a view tag on the item's action view so
 * listeners can remove it on detach or clear it on dismissal, and a preference flag blocks later
 * attempts.
 */
package com.lorsatra.wplay.cast

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.MenuItemCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.mediarouter.app.MediaRouteActionProvider
import mediarouter.dialog.MediaRouteDialogFragment as CastDialogFactory
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.chromecast.Chromecast
import com.lorsatra.wplay.helpers.UserSession as UserManager
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.IntroductoryOverlay
import app.util.SharedPrefHelper as PrefUtil

public object CastUtil {
    @JvmStatic
    public fun getCastContext(context: Context?): CastContext? {
        if (context == null) {
            return null
        }

        var castContext: CastContext? = null
        try {
            castContext = CastContext.getSharedInstance(context)
        } catch (err: RuntimeException) {
            err.printStackTrace()
        }

        return castContext
    }

    @JvmStatic
    public fun isCastConnected(context: Context?): Boolean {
        val castContext = getCastContext(context)
        if (castContext == null) {
            return false
        }
        val session = castContext.sessionManager ?: return false
        val currentSession = session.currentCastSession
        return currentSession != null && (
            currentSession.isConnecting ||
                currentSession.isConnected
            )
    }

    @JvmStatic
    public fun setUpCastButton(
        activity: ComponentActivity,
        menu: Menu?,
        lifecycle: Lifecycle,
    ) {
        // Without a menu there is nothing to attach to, so the whole setup is skipped.
        menu ?: return

        val mediaRouteMenuItem = menu.findItem(R.id.menu_item_cast)
        if (mediaRouteMenuItem != null) {
            // The action provider and dialog factory are attached even when no CastContext can be
            // obtained; only the Cast button wiring and the overlay observer depend on it.
            val mMediaRouteActionProvider = MediaRouteActionProvider(activity)
            mMediaRouteActionProvider.dialogFactory = CastDialogFactory()
            MenuItemCompat.setActionProvider(mediaRouteMenuItem, mMediaRouteActionProvider)

            val castContext = getCastContext(activity)
            if (castContext != null) {
                CastButtonFactory.setUpMediaRouteButton(
                    activity,
                    menu,
                    R.id.menu_item_cast,
                )
                // The observer follows the lifecycle passed in, which need not be the activity's
                // own, so its resume, pause and destroy callbacks track that owner.
                lifecycle.addObserver(
                    CastIntroductoryObserver(
                        castContext,
                        activity,
                        mediaRouteMenuItem,
                    ),
                )
            }
        }
    }

    private class CastIntroductoryObserver(
        private val castContext: CastContext,
        private var activity: ComponentActivity?,
        private var menuItem: MenuItem?,
    ) : DefaultLifecycleObserver {
        /**
         * Held in a field so the same instance added in onResume can be removed in onPause.
         */
        private val castStateListener = CastStateListener { handleCastState(it) }

        private fun handleCastState(castState: Int) {
            // Any state other than no devices available, such as not connected, connecting or
            // connected, triggers an attempt to show the overlay.
            if (castState != CastState.NO_DEVICES_AVAILABLE) {
                showIntroductoryOverlay()
            }
        }

        private fun showIntroductoryOverlay() {
            // Once this flag is true the overlay is not shown again; it is written as soon as the
            // item is visible, before the overlay is built or deferred to a later layout pass.
            if (PrefUtil.getBoolean("PrefUtil\$Edu", "introductory_cast")) {
                return
            }
            menuItem ?: return
            activity ?: return
            if (menuItem!!.isVisible) {
                PrefUtil.setBoolean("PrefUtil\$Edu", "introductory_cast", true)

                val menuView = menuItem!!.actionView
                if (menuView != null) {
                    // The overlay needs a laid-out view; if layout is still pending,
                    // OverlayLayoutListener builds it on the next layout change instead.
                    if (ViewCompat.isLaidOut(menuView) && !menuView.isLayoutRequested) {
                        IntroductoryOverlay.Builder(activity!!, menuItem!!)
                            .setOnOverlayDismissedListener(OverlayDismissListener(menuView))
                            .setTitleText(
                                if (UserManager.getUser()?.chromecast?.status == Chromecast.Status.NEED_UPGRADE) {
                                    // Users whose Chromecast status needs an upgrade get the short
                                    // tooltip text; everyone else, including when there is no user
                                    // or no chromecast data, gets the tall one.
                                    R.string.tooltip_chromecast_short
                                } else {
                                    R.string.tooltip_chromecast_tall
                                },
                            )
                            .setOverlayColor(R.color.colorAccent)
                            .build()
                            .apply {
                                show()
                                menuView.setTag(R.id.tag_cast_overlay, this)
                            }
                    } else {
                        menuView.addOnLayoutChangeListener(
                            OverlayLayoutListener(
                                activity!!,
                                menuItem!!,
                            ),
                        )
                    }
                }

                // If the action view is already detached, any overlay stored in its tag is removed
                // at once; otherwise a detach listener removes it later.
                val hookView = menuItem!!.actionView
                if (hookView != null) {
                    if (!ViewCompat.isAttachedToWindow(hookView)) {
                        val overlay = hookView.getTag(R.id.tag_cast_overlay) as? IntroductoryOverlay
                        overlay?.remove()
                        hookView.setTag(R.id.tag_cast_overlay, null)
                    } else {
                        hookView.addOnAttachStateChangeListener(
                            OverlayDetachListener(
                                hookView,
                            ),
                        )
                    }
                }
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Drops the activity and menu item references and clears the item's action view, so
            // the observer no longer holds them after destruction.
            activity = null
            menuItem?.let {
                it.actionView = null
                menuItem = null
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            // Removal runs on every pause, whether or not onResume added the listener.
            castContext.removeCastStateListener(castStateListener)
        }

        override fun onResume(owner: LifecycleOwner) {
            // Show the overlay right away when a device is available, otherwise wait for one.
            if (castContext.castState != CastState.NO_DEVICES_AVAILABLE) {
                showIntroductoryOverlay()
            } else {
                castContext.addCastStateListener(castStateListener)
            }
        }

        /**
         * Clears the tag so the detach handler does not try to remove an overlay that was already
         * dismissed.
         */
        private class OverlayDismissListener constructor(private val view: View) : IntroductoryOverlay.OnOverlayDismissedListener {
            override fun onOverlayDismissed() {
                view.setTag(R.id.tag_cast_overlay, null)
            }
        }

        private class OverlayLayoutListener internal constructor(
            private val activity: ComponentActivity,
            private val item: MenuItem,
        ) : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // Unregistered first so the overlay is built only on the first layout pass after
                // this listener was added.
                v.removeOnLayoutChangeListener(this)
                IntroductoryOverlay.Builder(activity, item)
                    .setOnOverlayDismissedListener(OverlayDismissListener(v))
                    .setTitleText(
                        if (UserManager.getUser()?.chromecast?.status == Chromecast.Status.NEED_UPGRADE) {
                            R.string.tooltip_chromecast_short
                        } else {
                            R.string.tooltip_chromecast_tall
                        },
                    )
                    .setOverlayColor(R.color.colorAccent)
                    .build()
                    .apply {
                        show()
                        v.setTag(R.id.tag_cast_overlay, this)
                    }
            }
        }

        private class OverlayDetachListener internal constructor(private val actionView: View) : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            /**
             * Only detach acts: it unregisters itself and removes whatever overlay is stored under
             * tag_cast_overlay.
             */
            override fun onViewDetachedFromWindow(v: View) {
                actionView.removeOnAttachStateChangeListener(this)
                val overlay = v.getTag(R.id.tag_cast_overlay) as? IntroductoryOverlay
                overlay?.remove()
                v.setTag(R.id.tag_cast_overlay, null)
            }
        }
    }
}
