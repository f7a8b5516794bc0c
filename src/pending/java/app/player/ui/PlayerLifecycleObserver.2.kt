package app.player.ui

// Branches of app.player.ui.PlayerLifecycleObserver.onStateChanged `when (kind)`, kind 2 and the
// else branch, moved here verbatim: they read library internals. Kind 2 drives androidx
// lifecycle's internal LifecycleController (its private minState and dispatchQueue); the else
// branch calls the scrambled navigation-fragment observer `b_2$g`.a with b_2 and d_2, which no
// library class here answers to.

import androidx.lifecycle.LifecycleController
import androidx.navigation.d_2
import androidx.navigation.fragment.`b_2$g`
import androidx.navigation.fragment.b_2
import kotlinx.coroutines.Job

            2 -> {
                val controller = target as LifecycleController
                val parentJob = argument as Job
                // Once destroyed, the parent job is cancelled before the controller finishes,
                // stopping further queued work.
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    parentJob.cancel()
                    controller.finish()
                } else {
                    // Below the controller's minimum state the queue is paused; at or above it,
                    // resumed, e.g. STARTED against minState RESUMED gives a negative result and
                    // pauses.
                    val compareTo = source.lifecycle.currentState.compareTo(controller.minState)
                    val dispatchQueue = controller.dispatchQueue
                    if (compareTo < 0) {
                        dispatchQueue.pause()
                    } else {
                        dispatchQueue.resume()
                    }
                }
            }

            else -> `b_2$g`.a(target as b_2, argument as d_2, source, event)
