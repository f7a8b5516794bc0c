/*
 * Routes the lifecycle events of one owner to one of four behaviours chosen by kind: driving an
 * ExoPlayer with a media item, removing a menu provider at destroy, driving an
 * ExoPlaybackController and then a finish callback, or flipping two Compose state flags. target
 * and argument are held as Any and cast when events arrive, so a type that doesn't match kind
 * throws ClassCastException then, not at construction. Kind values other than 0, 1, 3 and 4 ignore
 * every event.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.player.ExoPlaybackController

/**
 * Lifecycle observer whose behaviour is chosen by [kind]; [target] and [argument]
 * are the objects the selected behaviour works on.
 */
class PlayerLifecycleObserver(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : LifecycleEventObserver {

    /**
     * The casts to MutableState<Boolean> and () -> Unit check only the raw type, and their type
     * arguments aren't verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val player = target as ExoPlayer
                val mediaItem = argument as MediaItem
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        player.setMediaItem(mediaItem)
                        player.prepare()
                        player.play()
                    }

                    // Resume repeats the create steps, so after each pause the item is set and
                    // prepared again before play.
                    Lifecycle.Event.ON_RESUME -> {
                        player.setMediaItem(mediaItem)
                        player.prepare()
                        player.play()
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        player.pause()
                    }

                    else -> {}
                }
            }

            1 -> {
                val menuHostHelper = target as MenuHostHelper
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // argument is cast only here, so a wrong provider type shows up only at
                    // ON_DESTROY.
                    menuHostHelper.removeMenuProvider(argument as MenuProvider)
                }
            }

            3 -> {
                val exoPlayerController = target as ExoPlaybackController
                val onPlayerFinished = argument as () -> Unit
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        exoPlayerController.startPlayer(true)
                    }

                    Lifecycle.Event.ON_RESUME -> {
                        exoPlayerController.startPlayer(false)
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        exoPlayerController.stopPlayer()
                    }

                    // onPlayerFinished runs only after finishPlayer returns.
                    Lifecycle.Event.ON_DESTROY -> {
                        exoPlayerController.finishPlayer()
                        onPlayerFinished()
                    }

                    else -> {}
                }
            }

            4 -> {
                val keyboardPressed = target as MutableState<Boolean>
                val shouldShowInfo = argument as MutableState<Boolean>
                // ON_START arrives on each return to started, so keyboardPressed flips each time
                // (false, true, false over three starts) and shouldShowInfo is set true and never
                // cleared here.
                if (event == Lifecycle.Event.ON_START) {
                    keyboardPressed.value = !keyboardPressed.value
                    shouldShowInfo.value = true
                }
            }

        }
    }
}
