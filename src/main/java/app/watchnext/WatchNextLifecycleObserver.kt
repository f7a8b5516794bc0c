/*
 * Watches a lifecycle owner and, when it stops on a television device, asks the scheduler to run
 * its scheduled workers at once. The other callbacks only call their default implementations.
 */
package app.watchnext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import device.DeviceRepository
import app.work2.WorkerScheduler

class WatchNextLifecycleObserver(
    private val deviceRepository: DeviceRepository,
    private val watchNextWorkManager: WorkerScheduler,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // On TV devices, run pending watch-next workers as soon as the app goes to the background
        if (deviceRepository.isTelevision()) {
            // This runs on each stop event, so repeated stops trigger the scheduler each time.
            watchNextWorkManager.executeScheduledWorkersImmediately()
        }
    }
}
