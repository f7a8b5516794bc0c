/*
 * Wires an Android SeekBar to two time labels and a SeekListener, storing positions as half-second
 * steps, so the bar value is twice the whole seconds. setProgress sets the range and position from
 * durations. The change listener then refreshes the elapsed and remaining labels on every change,
 * but reports onSeeking only for user drags. Touch start and end report the current position
 * through onSeekStart and onSeekEnd.
 */
package app.player.controls

import android.widget.SeekBar
import android.widget.TextView
import app.ui.common.TimeUtils
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SeekBarController(
    private val seekbar: SeekBar,
    private val timeCurrent: TextView,
    private val timeLeft: TextView,
    listener: SeekListener
) {
    interface SeekListener {
        fun onSeekStart(position: Duration)
        fun onSeeking(position: Duration, progressPercent: Float)
        fun onSeekEnd(position: Duration)
    }

    init {
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val progressTime = getProgressAsTime()
                updateTimeTexts(progressTime, getMaxAsTime())
                if (fromUser) {
                    // The fraction is progress over max, so progress 90 on a max of 180 reports
                    // 0.5.
                    listener.onSeeking(progressTime, progress.toFloat() / seekBar.max)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                listener.onSeekStart(getProgressAsTime())
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener.onSeekEnd(getProgressAsTime())
            }
        })
    }

    // The seek bar works in half-second steps.
    private fun getMaxAsTime(): Duration = (seekbar.max / 2).toDuration(DurationUnit.SECONDS)

    /**
     * Integer division drops an odd half step: progress 91 gives 45 seconds.
     */
    private fun getProgressAsTime(): Duration = (seekbar.progress / 2).toDuration(DurationUnit.SECONDS)

    private fun updateTimeTexts(currentPosition: Duration, duration: Duration) {
        timeCurrent.text = TimeUtils.getStringForPlayTime(currentPosition.inWholeSeconds)
        // The remaining time gets a leading minus sign: a duration of 90 s at 30 s shows "-"
        // followed by the text for 60 s.
        timeLeft.text =
            "-${TimeUtils.getStringForPlayTime(duration.inWholeSeconds - currentPosition.inWholeSeconds)}"
    }

    fun setProgress(progress: Duration, duration: Duration) {
        // The max is set before the progress because SeekBar clamps progress to the current max. A
        // 90 s duration gives a max of 180.
        seekbar.max = duration.inWholeSeconds.toInt() * 2
        seekbar.progress = progress.inWholeSeconds.toInt() * 2
        // The labels are updated directly too, because SeekBar fires no change callback when the
        // progress value stays the same.
        updateTimeTexts(progress, duration)
    }

    companion object
}
