/*
 * A media3 Subtitle that also maps a playback position in microseconds to a CueProvider, alongside
 * the standard cue and event-time queries.
 */
package app.cue;

import java.util.List;

import androidx.media3.extractor.text.Subtitle;

public interface CueTimeline extends Subtitle {
    CueProvider getCueInfo(long positionUs);

    @Override
    List getCues(long timeUs);

    @Override
    long getEventTime(int index);

    @Override
    int getEventTimeCount();

    @Override
    int getNextEventTimeIndex(long timeUs);
}
