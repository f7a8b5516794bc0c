/*
 * Sends every volume call either to the cast controller or to the local audio controller. The
 * choice depends on whether a cast session is connected at the moment of the call, so one instance
 * follows cast connects and disconnects without being recreated. It is scoped to one activity.
 */
package app.volume

import android.app.Application
import android.content.Context
import app.cast.CastPlaybackHelper
import cast.volume.CastVolumeController
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.flow.Flow
import player.volume.VolumeController

@ActivityScoped
class VolumeControllerRouter(
    private val application: Application,
    private val normalVolumeController: AudioVolumeController,
    private val castVolumeController: CastVolumeController
) : VolumeController {

    /**
     * The getter runs again on each access, and the cast connection is checked with the
     * application context rather than the caller's context.
     */
    private val activeVolumeController: VolumeController
        get() = if (CastPlaybackHelper.isConnected(application)) {
            castVolumeController
        } else {
            normalVolumeController
        }

    override fun adjustVolumeDown(context: Context, showSystemUi: Boolean) {
        activeVolumeController.adjustVolumeDown(context, showSystemUi)
    }

    override fun adjustVolumeUp(context: Context, showSystemUi: Boolean) {
        activeVolumeController.adjustVolumeUp(context, showSystemUi)
    }

    override fun getCurrentVolume(context: Context): Double {
        return activeVolumeController.getCurrentVolume(context)
    }

    override fun observeVolume(context: Context): Flow<Double> {
        // The flow comes from whichever controller is active when this is called, and it keeps
        // following that controller even if the cast state changes later.
        return activeVolumeController.observeVolume(context)
    }

    override fun getAdjustStep(context: Context): Double {
        return activeVolumeController.getAdjustStep(context)
    }

    override fun setVolume(context: Context, volume: Double) {
        // The fraction is passed on unchanged, so each controller applies its own scale.
        activeVolumeController.setVolume(context, volume)
    }

    override fun toggleMute(context: Context, showSystemUi: Boolean) {
        activeVolumeController.toggleMute(context, showSystemUi)
    }
}
