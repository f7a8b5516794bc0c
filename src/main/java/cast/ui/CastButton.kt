/*
 * Shows a circular cast button that fades in while cast devices are available and fades out when
 * none are. It mirrors the shared CastContext's cast state into Compose state through a listener
 * that is removed again on disposal.
 */
package cast.ui

import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.network3.Logger2
import app.theme.ThemeAccessor
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener

@Composable
fun CastButton(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val castContext = try {
        CastContext.getSharedInstance(context)
    } catch (t: Throwable) {
        Logger2.logException(t)
        // If the shared cast context cannot be obtained, the throwable is logged and the
        // composable returns before emitting anything, so no button appears.
        return
    }
    // Seeded from the current state so the first frame is correct before any callback; every state
    // except NO_DEVICES_AVAILABLE counts as visible.
    val castState = remember {
        mutableStateOf(castContext.castState != CastState.NO_DEVICES_AVAILABLE)
    }
    // Keyed on the context, so a different instance unregisters the old listener and registers a
    // new one; leaving composition unregisters it.
    DisposableEffect(key1 = castContext) {
        val listener = CastStateListener { castState.value = it != CastState.NO_DEVICES_AVAILABLE }
        castContext.addCastStateListener(listener)
        CastListenerDisposable(castContext, listener)
    }
    AnimatedVisibility(
        visible = castState.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        AndroidView(
            factory = { context ->
                MediaRouteButton(context).apply {
                    // Filling the parent lets the native button cover the whole 32 dp circle set
                    // by the modifier.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    CastButtonFactory.setUpMediaRouteButton(context, this)
                }
            },
            modifier = modifier
                .size(32.dp)
                .background(
                    color = ThemeAccessor.color.blackOpacity80,
                    shape = CircleShape
                )
        )
    }
}
