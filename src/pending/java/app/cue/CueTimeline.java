package app.cue;

import java.util.List;

import X3.i_2;

/**
 * Adds lookup of cue information by position in microseconds to the base timeline type.
 */
public interface CueTimeline extends i_2 {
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
