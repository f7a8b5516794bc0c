package app.player.skip;

import androidx.lifecycle.LiveData;

import java.util.Collection;

import player.SkippablePosition;

/**
 * Exposes the skippable positions as an observable collection and lets the caller force a seek to
 * the current one.
 */
public interface SkippablePositionsController {
    /**
     * 현재 스킵 가능한 [SkippablePosition]
     */
    LiveData<Collection<SkippablePosition>> getSkippablePositions();

    /**
     * 현재 스킵 가능한 position으로의 강제 Seek
     */
    void skipCurrentSkippablePosition();
}
