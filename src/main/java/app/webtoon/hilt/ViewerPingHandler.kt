/*
 * Sends viewing pings for one episode when the ping timer fires, skipping the send while the
 * fragment's _binding is null. The kind is not passed in directly; it is chosen by which public
 * constructor is called.
 */
package app.webtoon.hilt

import com.lorsatra.webtoon.ui.ViewerFragment
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

// Ping timer callbacks of ViewerFragment.
// kind 0: ping with a zero duration, kind 1: ping with the given duration
class ViewerPingHandler private constructor(private val kind: Int, private val fragment: ViewerFragment, private val position: Int, private val episodeId: String) :
    Function1<Any?, Any> {
    /**
     * The two constructors differ only in argument order: (position, episodeId) makes kind 1, and
     * (episodeId, position) makes kind 0.
     */
    constructor(fragment: ViewerFragment, position: Int, episodeId: String) : this(1, fragment, position, episodeId)
    constructor(fragment: ViewerFragment, episodeId: String, position: Int) : this(0, fragment, position, episodeId)
    override fun invoke(p1: Any?): Any {
        with(fragment) {
            when (kind) {
                0 -> {
                    // The argument is ignored here and position is sent unconverted. Kind 1
                    // instead uses the given duration and passes position through
                    // calculateProgressPercent.
                    if (_binding != null) viewModel.sendPing(episodeId, 0.seconds, position)
                }
                1 -> {
                    val duration = p1 as Duration
                    if (_binding != null) viewModel.sendPing(episodeId, duration, calculateProgressPercent(position))
                }
            }
        }
        return Unit
    }
}
