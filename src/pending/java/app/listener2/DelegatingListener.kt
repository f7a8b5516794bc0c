/*
 * Adapts one target object and one boolean to five unrelated callback interfaces, so a single
 * instance can be registered wherever any of them is expected. Only the callback that matches the
 * target's actual type can run; any other one fails its cast with ClassCastException. The flag
 * means something different in each callback: a colour choice, whether to cancel, a click
 * argument, a navigation option or a receive option.
 */
package app.listener2

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.MenuItem
import app.animation.ColorContext
import app.animation.ValueProvider
import app.tellenia.MessageDialog
import app.json.ThreadUtils
import androidx.navigation.NavController
import chat.ChatErrorTask
import chat.ChatListener
import delivery.DeliveryTracker
import androidx.core.content.ContextCompat as ColorResolver
import com.zenvitec.selberen.benefit.presentation.login.OnLoggedInListener
import com.zenvitec.selberen.benefit.presentation.video.VideoSdkCoviMediaViewComponent
import com.lorsatra.wplay.R
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog
import com.lorsatra.wplay.view.widget.playpause.PlayPauseView
import com.google.android.material.navigation.NavigationBarView
import com.sendbird.android.exception.SendbirdException
import androidx.navigation.ui.NavigationUI as NavigationUtils

// Shared callback: each event casts the captured target to its expected type and applies the captured flag.
class DelegatingListener(
    @JvmField val target: Any,
    @JvmField val flag: Boolean
) : ValueProvider,
    OnLoggedInListener,
    ChatListener,
    NavigationBarView.OnItemSelectedListener,
    MessageDialog.OnButtonClickListener {

    /**
     * Picks wh_white when flag is set, else review_hint_text, and returns an SRC_ATOP filter that
     * paints that colour over the view's opaque pixels.
     */
    override fun getValue(context: ColorContext): Any? {
        val color = ColorResolver.getColor(
            (target as PlayPauseView).context,
            if (flag) R.color.wh_white else R.color.review_hint_text
        )
        return PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Every button type takes this path; errorDialog is cleared before dismissal, and the cancel
     * result is sent only when flag is set.
     */
    override fun onClick(materialDialog: MessageDialog, buttonType: MessageDialog.ButtonType) {
        val dialog = target as SiblingEpisodeDialog
        dialog.errorDialog = null
        materialDialog.dismiss()
        if (flag) {
            dialog.sendCancelResult()
        }
    }

    override fun onLoggedIn() {
        val component = target as VideoSdkCoviMediaViewComponent
        component.click(flag)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        return NavigationUtils.onNavDestinationSelected(item, navController, flag)
    }

    /**
     * A non-null exception wins: the message is ignored, and the error task is handed to
     * ThreadUtils together with the callback.
     */
    override fun onReceived(message: String?, exception: SendbirdException?) {
        val callback = target as DeliveryTracker.ChatCallback
        if (exception != null) {
            ThreadUtils.runOnThreadOption(callback, ChatErrorTask(callback, exception))
        } else {
            DeliveryTracker.handleReceived(flag, message, callback)
        }
    }
}
