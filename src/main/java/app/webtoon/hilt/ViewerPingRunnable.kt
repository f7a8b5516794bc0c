package app.webtoon.hilt

import com.lorsatra.webtoon.ui.ViewerFragment

// Sends a final ping with the time elapsed since the last ping.
class ViewerPingRunnable(private val fragment: ViewerFragment, private val position: Int, private val episodeId: String) :
    Runnable {
    override fun run() {
        with(fragment) {
            // Skipped once the view binding is gone.
            if (_binding == null) return
            val duration = viewModel.systemDuration - viewModel.lastDuration
            // The trailing true marks this ping as distinct from the timer's regular pings.
            viewModel.sendPing(episodeId, duration, calculateProgressPercent(position), true)
        }
    }
}
