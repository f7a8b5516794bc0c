// Stand-in for the absent player SDK (not served by any registry here): the default TrackTypeProvider.
package com.branovex.android.player;

public class DefaultTrackTypeProvider implements TrackTypeProvider {
}
