package app.player.autonext

import kotlin.time.Duration

interface AutoNextView {
    fun setAutoNextTimerSec(sec: Duration, total: Duration)

    fun cancelAutoNextTimer()

    fun showAutoNextView()

    fun hideAutoNextView()
}
