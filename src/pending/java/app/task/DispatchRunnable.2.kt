package app.task

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.work.impl.workers.ConstraintTrackingWorker
import futures.InnerFuture
import tv.device.TvDetector
import spherical.VideoSurfaceHolder
import androidx.media3.common.VideoSize
import work.setRetry
import perf.PerfPrefsHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import player.PlaybackRateUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import player.PlayerEventNotifier
import app.player4.PlayerState
import futures.ResultFuture
import webplayer.WebviewPlayer
import font.FontHelper
import android.graphics.Typeface

// Branches of app.task.DispatchRunnable.run() `when (taskKind)`, kinds 0 to 4.
// They are lambda bodies from inside libraries that read those libraries' private members:
// media3 (VideoRendererEventListener.EventDispatcher.listener; SphericalGLSurfaceView's
// surfaceTexture/surface/videoSurfaceListeners, here under the name VideoSurfaceHolder) and
// work-runtime (ConstraintTrackingWorker's lock/areConstraintsUnmet/future, absent from the served
// version). Nothing in the app builds these kinds (the tree builds kinds 27, 28 and 29).

            0 -> {
                val holder = target as VideoRendererEventListener.EventDispatcher

                val listener = TvDetector.castNonNull(holder.listener)
                listener.onVideoSizeChanged(payload as VideoSize)
            }
            1 -> {
                val holder = target as VideoRendererEventListener.EventDispatcher

                val listener = TvDetector.castNonNull(holder.listener)
                listener.onVideoCodecError(payload as Exception)
            }
            2 -> {
                val holder = target as VideoRendererEventListener.EventDispatcher

                val listener = TvDetector.castNonNull(holder.listener)
                listener.onVideoDecoderReleased(payload as String)
            }
            3 -> {
                val worker = target as ConstraintTrackingWorker

                val innerFuture = payload as InnerFuture

                // the constraints may have become unmet while the delegate was running
                synchronized(worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        worker.future.setRetry()
                    } else {
                        worker.future.setFuture(innerFuture)
                    }
                }
            }
            4 -> {
                val holder = target as VideoSurfaceHolder

                // The previous texture and surface are kept until listeners have the new surface,
                // so nothing is left without a surface during the swap.
                val oldSurfaceTexture: SurfaceTexture? = holder.surfaceTexture
                val oldSurface: Surface? = holder.surface

                val surfaceTexture = payload as SurfaceTexture

                val surface = Surface(surfaceTexture)
                holder.surfaceTexture = surfaceTexture
                holder.surface = surface
                for (listener in holder.listeners) {
                    listener.onVideoSurfaceCreated(surface)
                }

                // Old objects are released only after every listener has received the replacement.
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }

// Kinds 5 to 11, 14, 15 and 20, moved here the same way: Firebase Performance's shared-preferences
// holder (kind 5), android-youtube-player's player bridge and web player, reading the bridge's
// player owner (kinds 6 to 10 and 15), constraintlayout's ViewTransition tags (kind 11), Guava's
// future internals (kind 14) and core's font callback (kind 20).

            5 -> {
                val holder = target as PerfPrefsHolder

                val ctx = payload as Context?
                if (holder.prefs == null && ctx != null) {
                    holder.prefs = ctx.getSharedPreferences(
                        "FirebasePerfSharedPrefs",
                        Context.MODE_PRIVATE)
                }
            }
            6 -> {
                val notifier = target as PlayerEventNotifier

                val quality = payload as PlaybackQuality

                notifier.player.listeners.forEach {
                    it.onPlaybackQualityChange(notifier.player.getInstance(), quality)
                }
            }
            7 -> {
                val notifier = target as PlayerEventNotifier

                val rate = payload as PlaybackRate

                notifier.player.listeners.forEach {
                    it.onPlaybackRateChange(notifier.player.getInstance(), rate)
                }
            }
            8 -> {
                val notifier = target as PlayerEventNotifier

                val id = payload as String

                notifier.player.listeners.forEach {
                    it.onVideoId(notifier.player.getInstance(), id)
                }
            }
            9 -> {
                val notifier = target as PlayerEventNotifier

                val error = payload as PlayerError

                notifier.player.listeners.forEach {
                    it.onError(notifier.player.getInstance(), error)
                }
            }
            10 -> {
                val notifier = target as PlayerEventNotifier

                val state = payload as PlayerState

                notifier.player.listeners.forEach {
                    it.onStateChange(notifier.player.getInstance(), state)
                }
            }
            11 -> {
                val handler = target as androidx.constraintlayout.motion.widget.d_2

                val keys = handler.p
                val views = payload as Array<View>
                // The first loop tests keys but tags with handler.p, which holds the same value;
                // each view gets the current nanoTime under that id.
                if (keys != -1) {
                    for (v in views) {
                        v.setTag(handler.p, System.nanoTime())
                    }
                }
                if (handler.q != -1) {
                    for (v in views) {
                        // Setting the tag to null clears whatever was stored under handler.q.
                        v.setTag(handler.q, null)
                    }
                }
            }
            14 -> {
                val future = target as ResultFuture<*, *>
                val fetcher = payload as com.google.common.collect.o_2
                future.setFutureValue(fetcher)
            }
            15 -> {
                val webviewPlayer = target as WebviewPlayer

                val playbackRate = payload as PlaybackRate

                // The rate is turned into a float and written into a JavaScript call, so for
                // example 1.5 becomes setPlaybackRate(1.5).
                webviewPlayer.loadUrl("javascript:setPlaybackRate(" + PlaybackRateUtils.toFloat(
                    playbackRate) + ")")
            }
            20 -> {
                val callback = target as FontHelper.FontRetrievalCallback

                val typeface = payload as Typeface?

                callback.onFontRetrieved(typeface)
            }
