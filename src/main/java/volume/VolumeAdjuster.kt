package volume

import android.widget.SeekBar
import app.volume.AudioVolumeController
import kotlin.math.roundToInt

/**
 * Ties a seekbar to the device's media volume: dragging it sets the volume, and
 * onVolumeAdjusted moves it to the volume set elsewhere.
 */
class VolumeAdjuster(private val seekBar: SeekBar) {
    private val volumeController = AudioVolumeController()

    init {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    volumeController.setVolume(seekBar.context, progress.toDouble() / seekBar.max)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        onVolumeAdjusted()
    }

    fun onVolumeAdjusted() {
        seekBar.progress = (volumeController.getCurrentVolume(seekBar.context) * seekBar.max).roundToInt()
    }
}
