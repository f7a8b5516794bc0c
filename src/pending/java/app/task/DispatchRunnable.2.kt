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
