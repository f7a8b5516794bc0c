/*
 * Attaches a media route button to an activity's options menu and shows a one-time introductory
 * overlay on it. setUpCastButton installs a route action provider on the action_cast item. When a
 * CastContext can be obtained, it also registers a lifecycle observer. On resume, that observer
 * either shows the intro at once or waits for a cast state change. It stops listening on pause and
 * drops its activity and menu references on destroy. The overlay is kept as a tag on the button
 * view, so the dismiss and detach listeners can find and remove it.
 */
package cast

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.mediarouter.app.MediaRouteActionProvider
import app.R
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.lorsatra.wplay.core.dto.chromecast.Chromecast
import com.lorsatra.wplay.helpers.UserSession
import app.util.SharedPrefHelper
import mediarouter.dialog.MediaRouteDialogFragment

object CastButtonSetup {
    @JvmStatic
    fun getCastContext(context: Context?): CastContext? {
        if (context == null) {
            return null
        }

        // A RuntimeException from the shared-instance lookup is logged and turned into null, so
        // callers treat null as "cast unavailable" rather than crashing.
        return try {
            CastContext.getSharedInstance(context)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun isCastConnected(context: Context?): Boolean {
        val castContext = getCastContext(context)
        // The safe calls yield null when there is no session manager or no current session, and
        // the == true comparison turns that null into false.
        return castContext != null && castContext.sessionManager?.currentCastSession?.let {
            it.isConnecting || it.isConnected
        } == true
    }

    @JvmStatic
    fun setUpCastButton(activity: ComponentActivity, menu: Menu?, lifecycle: Lifecycle) {
        // With no menu, or no action_cast item in it, nothing is set up and no observer is
        // registered.
        if (menu == null) {
            return
        }

        val mediaRouteMenuItem = menu.findItem(app.R.id.action_cast)
        if (mediaRouteMenuItem == null) {
            return
        }

        // The provider and its custom dialog factory are installed even when no CastContext
        // exists, so the item still gets a route action view.
        val mediaRouteActionProvider = MediaRouteActionProvider(activity)
        mediaRouteActionProvider.dialogFactory = MediaRouteDialogFragment()
        MenuItemCompat.setActionProvider(mediaRouteMenuItem, mediaRouteActionProvider)

        val castContext = getCastContext(activity)
        if (castContext != null) {
            // This relies on the MediaRouteActionProvider installed above on the same item, so the
            // provider must be set first.
            CastButtonFactory.setUpMediaRouteButton(activity, menu, app.R.id.action_cast)

            val castButtonObserver = CastButtonObserver(castContext, activity, mediaRouteMenuItem)
            lifecycle.addObserver(castButtonObserver)
        }
    }

    /**
     * The activity and menu item are held in nullable fields so onDestroy can release them while
     * the observer stays registered on the lifecycle.
     */
    private class CastButtonObserver(val castContext: CastContext, activity: ComponentActivity, mediaRouteMenuItem: MenuItem) : DefaultLifecycleObserver {
        private var activity: ComponentActivity? = activity
        private var mediaRouteMenuItem: MenuItem? = mediaRouteMenuItem

        override fun onResume(owner: LifecycleOwner) {
            // With no devices, the intro waits for the listener; any other state tries to show it
            // immediately.
            if (castContext.castState == CastState.NO_DEVICES_AVAILABLE) {
                castContext.addCastStateListener(castStateListener)
            } else {
                showCastIntro()
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            // Removing the listener on pause keeps state changes from triggering the intro while
            // the activity is not resumed.
            castContext.removeCastStateListener(castStateListener)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // After these are cleared, showCastIntro returns early, so a late state callback
            // cannot touch a destroyed activity.
            activity = null
            mediaRouteMenuItem?.setActionView(null)
            mediaRouteMenuItem = null
        }

        /**
         * This is built during construction, before any lifecycle callback can use it. Every state
         * change retries the intro, which returns early once the flag is stored.
         */
        private val castStateListener = CastStateListener {
            showCastIntro()
        }

        // Shows the cast introductory overlay once, when the cast button is visible.
        fun showCastIntro() {
            // getFirstRun returns true once the intro has been recorded, so the overlay is offered
            // at most once per stored preference.
            if (getFirstRun(KEY_CAST)) {
                return
            }

            val menuItem = mediaRouteMenuItem ?: return
            val activity = activity ?: return
            if (!menuItem.isVisible) {
                return
            }

            // The flag is stored before the overlay is displayed, so even a deferred
            // layout-triggered overlay counts as shown.
            setFirstRun(KEY_CAST, true)
            menuItem.actionView?.apply {
                // If the button has not been measured yet, or a layout is pending, showing waits
                // for the next layout pass so the overlay targets a laid-out view.
                if (!isLaidOut || isLayoutRequested) {
                    addOnLayoutChangeListener(ShowOverlayOnLayoutListener(activity, menuItem))
                } else {
                    showOverlay(activity, menuItem, this)
                }
            }
            // A detached button has any stored overlay removed and its tag cleared. An attached
            // one gets a listener that does the same when it detaches.
            menuItem.actionView?.let { actionView ->
                if (!actionView.isAttachedToWindow) {
                    (actionView.getTag(R.id.cast_button_intro_overlay) as? IntroductoryOverlay)?.let {
                        it.remove()
                    }
                    actionView.setTag(R.id.cast_button_intro_overlay, null)
                } else {
                    actionView.addOnAttachStateChangeListener(OverlayDetachListener(actionView))
                }
            }

        }

        private fun showOverlay(activity: ComponentActivity, menuItem: MenuItem, actionView: View) {
            // A null user or session status selects the introductory message; only NEED_UPGRADE
            // switches to the configuration warning.
            val resId = if (UserSession.getUser()?.chromecast?.status == Chromecast.Status.NEED_UPGRADE)
                R.string.cast_button_configuration_warning_message
            else
                R.string.cast_button_introductory_message
            val introductoryOverlay = IntroductoryOverlay.Builder(activity, menuItem)
                .setOnOverlayDismissedListener(OverlayDismissListener(actionView))
                .setTitleText(resId)
                .setOverlayColor(R.color.dark_transition_color)
                .build()
            introductoryOverlay.show()
            // Storing the overlay on the view lets the dismiss and detach listeners reach it
            // later.
            actionView.setTag(R.id.cast_button_intro_overlay, introductoryOverlay)
        }

        inner class ShowOverlayOnLayoutListener(
            private val activity: ComponentActivity,
            private val menuItem: MenuItem,
        ) : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                // Layout changes fire repeatedly, so the listener unregisters itself first and the
                // overlay is shown once per registration.
                view.removeOnLayoutChangeListener(this)
                showOverlay(activity, menuItem, view)
            }
        }

        class OverlayDismissListener(private val view: View) : IntroductoryOverlay.OnOverlayDismissedListener {
            override fun onOverlayDismissed() {
                // Clearing the tag after dismissal stops the detach listener from removing an
                // overlay that is already gone.
                view.setTag(R.id.cast_button_intro_overlay, null)
            }
        }

        class OverlayDetachListener(private val actionView: View) : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
            }

            override fun onViewDetachedFromWindow(view: View) {
                // The listener is registered on actionView, so view and actionView are the same
                // here; it runs once and removes the overlay when the button leaves the window.
                actionView.removeOnAttachStateChangeListener(this)
                (view.getTag(R.id.cast_button_intro_overlay) as? IntroductoryOverlay)?.let {
                    it.remove()
                }
                view.setTag(R.id.cast_button_intro_overlay, null)
            }
        }
    }

    /**
     * The intro flag lives under KEY_CAST in the preference group named by this string, shared by
     * the reader and the writer below.
     */
    private fun getFirstRun(key: String) = SharedPrefHelper.getBoolean("PrefUtil\$Edu", key)

    private fun setFirstRun(key: String, aBoolean: Boolean) =
        SharedPrefHelper.setBoolean("PrefUtil\$Edu", key, aBoolean)

    private const val KEY_CAST: String = "introductory_cast"
}
