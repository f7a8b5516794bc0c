/*
 * Supplies one media3 text Cue, as returned by CueTimeline.getCueInfo.
 */
package app.cue;

import androidx.media3.common.text.Cue;

public interface CueProvider {
    Cue getCue();
}
