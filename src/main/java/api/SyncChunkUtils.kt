package api

import kotlin.math.max
import kotlin.math.min

internal object SyncChunkUtils {
    /**
     * One chunk from the two a sync fetched from the same timestamp, forward ([nextChunk]) and
     * backward ([prevChunk]): no message lies between them, so together they cover one contiguous
     * range. Whichever exists is returned alone; with both, a new chunk spans them, its
     * prevSyncDone following the one that reaches further back, as MessageChunk.merge does. Null
     * when neither exists.
     */
    @JvmStatic
    fun mergedOrNew(nextChunk: MessageChunk?, prevChunk: MessageChunk?): MessageChunk? {
        if (nextChunk == null) return prevChunk
        if (prevChunk == null) return nextChunk
        return MessageChunk(
            min(nextChunk.oldestTs, prevChunk.oldestTs),
            max(nextChunk.latestTs, prevChunk.latestTs),
            when {
                nextChunk.oldestTs < prevChunk.oldestTs -> nextChunk.prevSyncDone
                nextChunk.oldestTs > prevChunk.oldestTs -> prevChunk.prevSyncDone
                else -> nextChunk.prevSyncDone || prevChunk.prevSyncDone
            }
        )
    }
}
