package app.player.skip

import androidx.lifecycle.LiveData
import player.SkippablePosition

interface SkippablePositionsController {
    val skippablePositions: LiveData<Collection<SkippablePosition>?>

    fun skipCurrentSkippablePosition()
}
