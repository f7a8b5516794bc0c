package app.task

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Trace
import android.view.MotionEvent
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
import motion.FloatValueView
import video.VideoSurfaceHolder
import x5.v_2

// Branches of app.task.ActionRunnable.run() `when (actionId)`, kinds 0, 1, 3, 11, 12, 13, 16 and 17.
// They are lambda bodies from inside libraries that read those libraries' private members:
// media3 (a video frame release counter, kind 0; SphericalGLSurfaceView's surfaceTexture/surface/
// videoSurfaceListeners, here under the name VideoSurfaceHolder, kind 3), work-runtime
// (ConstraintTrackingWorker's delegate/future/lock/areConstraintsUnmet, kind 1), core
// (ActivityRecreator's reflective relaunch, kind 11), android-youtube-player (YouTubePlayerSeekBar's
// current-time view, kind 13; kind 12 is the fade-out runnable of the same library's
// FadeViewHelper, which calls its private fade(0f): FloatValueView exists nowhere in the tree) and compose-ui (AndroidComposeView's hover-exit and
// measure-and-layout runnables, kinds 16 and 17). Nothing in the app builds these kinds (the tree
// builds kinds 22 and 23).

            0 -> with(target as androidx.media3.exoplayer.video.a_2) {
                // Counts one release down and flushes d only when the count reaches zero. The
                // check throws if more releases than acquisitions drove it below zero, with the
                // count as its message.
                m--
                if (m <= 0) {
                    check(m == 0) { m.toString() }
                    d.flush()
                }
            }

            // Runs the worker named in the input data only while its constraints hold. Every exit
            // settles future as failed or retry, except a successful delegate start, whose result
            // is forwarded later.
            1 -> with(target as ConstraintTrackingWorker) {
                // Make sure the worker being delegated hasn't been cancelled yet.
                if (future.isCancelled) {
                    return@with
                }
                val className = inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = Logger.get()
                // A missing or empty class name cannot be delegated, so the work fails rather than
                // retries.
                if (className == null || className.isEmpty()) {
                    logger.error(A5.a_2.a, "No worker to delegate to.")
                    A5.a_2.setFailed(future)
                    return@with
                }
                delegate = workerFactory.createWorkerWithDefaultFallback(
                    applicationContext,
                    className,
                    e,
                )
                if (delegate == null) {
                    logger.debug(A5.a_2.a, "No worker to delegate to.")
                    A5.a_2.setFailed(future)
                    return@with
                }
                val workManagerImpl = WorkManagerImpl.getInstance(applicationContext)
                val workSpecDao = workManagerImpl.workDatabase.workSpecDao()
                val workSpecId = id.toString()
                val workSpec = workSpecDao.getWorkSpec(workSpecId)

                // Without a stored spec there are no constraints to track, so the work fails.
                if (workSpec == null) {
                    A5.a_2.setFailed(future)
                    return@with
                }
                val trackers = workManagerImpl.trackers
                val workConstraintTrackerImpl = s5.e_2(trackers)
                val taskExecutor = workManagerImpl.workTaskExecutor
                val dispatcher = taskExecutor.taskCoroutineDispatcher
                val job = s5.f_2.listen(
                    workConstraintTrackerImpl,
                    workSpec,
                    dispatcher,
                    this,
                )
                // Once the outer future completes for any reason, action 2 cancels the constraint
                // listener job so it stops watching trackers.
                future.addListener(ActionRunnable(job, 2), v_2())

                // Delegate only if the constraints are met.
                if (workConstraintTrackerImpl.areAllConstraintsMet(workSpec)) {
                    logger.debug(A5.a_2.a, "Constraints met for delegate $className")
                    try {
                        val delegated = delegate!!
                        val innerFuture = delegated.startWork()
                        // The delegate's own future is forwarded to the outer one through action 3
                        // on the background executor, which is why this path returns without
                        // settling future here.
                        innerFuture.addListener(BinaryActionRunnable(3, this, innerFuture), backgroundExecutor)
                        return@with
                    } catch (throwable: Throwable) {
                        logger.debug(A5.a_2.a, "Delegated worker $className threw exception in startWork.", throwable)
                        // The flag g is read under the lock on f. When it shows the constraints
                        // went unmet while the delegate was starting, the exception is treated as
                        // retryable instead of a failure.
                        synchronized(f) {
                            if (g) {
                                logger.debug(A5.a_2.a, "Constraints were unmet, Retrying.")
                                A5.a_2.setRetry(future)
                            } else {
                                A5.a_2.setFailed(future)
                            }
                        }
                    }
                } else {
                    logger.debug(
                        A5.a_2.a,
                        "Constraints not met for delegate $className. Requesting retry.",
                    )

                    // Unmet constraints are not an error, so the work is rescheduled instead of
                    // failed.
                    A5.a_2.setRetry(future)
                }
            }

            // Listeners hear about the destroyed surface before it is released, so none of them
            // draws into a released surface. Both fields are then nulled so a second run does
            // nothing.
            3 -> with(target as VideoSurfaceHolder) {
                currentSurface?.let { surface ->
                    listeners.forEach {
                        it.onVideoSurfaceDestroyed(surface)
                    }
                }
                surfaceTexture?.release()
                currentSurface?.release()
                surfaceTexture = null
                currentSurface = null
            }

            // A finishing activity is never recreated. From API 28 recreate() is called directly.
            11 -> with (target as Activity) {
                if (!this.isFinishing) {
                    val apiLevel = Build.VERSION.SDK_INT
                    if (apiLevel >= 28) {
                        recreate()
                    } else {
                        // Relaunch through the activity thread by reflection; any failure falls back to recreate().
                        val isApi26Or27 = apiLevel == 26 || apiLevel == 27
                        val relaunchMethod = K1.g_2.f
                        run attempt@{
                            // On 26 and 27 the reflective relaunch method must exist. On every
                            // level at least one of e or d must be non-null, or plain recreate()
                            // is used.
                            if ((!isApi26Or27 || relaunchMethod != null) && (K1.g_2.e != null || K1.g_2.d != null)) {
                                val token: Any
                                val activityThread: Any
                                val application: Application
                                val callbacks: K1.g_2.a_2
                                try {
                                    // A null token or activity thread, or any reflective failure,
                                    // falls through to the plain recreate() below.
                                    token = K1.g_2.c.get(this) ?: return@attempt
                                    activityThread = K1.g_2.b.get(this) ?: return@attempt
                                    application = this.application
                                    callbacks = K1.g_2.a_2(this)
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                } catch (throwable: Throwable) {
                                    return@attempt
                                }
                                val handler = K1.g_2.g
                                try {
                                    // d_2 is posted before the relaunch. In the finally, e_2 is
                                    // posted with the same application and callbacks even if the
                                    // relaunch throws.
                                    handler.post(K1.d_2(callbacks, token))
                                    try {
                                        if (isApi26Or27) {
                                            // Only 26 and 27 call the method directly with this
                                            // token and fixed arguments. Other levels call
                                            // recreate() inside the same callback setup.
                                            relaunchMethod!!.invoke(
                                                activityThread,
                                                token,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false,
                                            )
                                        } else {
                                            recreate()
                                        }
                                    } finally {
                                        handler.post(K1.e_2(application, callbacks))
                                    }
                                    // Success returns here so the fallback recreate() is not run a
                                    // second time.
                                    return
                                } catch (throwable: Throwable) {
                                }
                            }
                        }
                        recreate()
                    }
                }
            }

            12 -> with(target as FloatValueView) {
                applyValue(0f)
            }

            13 -> with(target as YouTubePlayerSeekBar) {
                g.text = ""
            }

            16 -> with(target as androidx.compose.ui.platform.f_2) {
                v0 = false
                // v0 is cleared first, so the flag resets even when the check below throws. A null
                // p0 throws, and any stored event other than a hover exit is an error.
                val event = p0!!
                if (event.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                    o(event)
                } else {
                    error("The ACTION_HOVER_EXIT event was not cleared.")
                }
            }

            // Each trace section closes in a finally, so begin and end calls stay balanced if a
            // step throws. K is cleared only after both steps complete.
            17 -> with (target as androidx.compose.ui.platform.g_2) {
                Trace.beginSection("measureAndLayout")
                try {
                    d.g()
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    c()
                } finally {
                    Trace.endSection()
                }
                K = false
            }
