/*
 * Waits half a second, runs pending finalizers, then ends the process.
 */
package app.playback.settings

import kotlinx.coroutines.delay

internal suspend fun finishProcess() {
    delay(500)
    System.runFinalization()
    kotlin.system.exitProcess(status = 0)
}
