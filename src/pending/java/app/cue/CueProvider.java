package app.cue;

import V2.a_2;

/**
 * Supplies the cue object for a timeline position.
 */
public interface CueProvider {
    a_2 getCue();
}
