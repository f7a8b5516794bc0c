// Stand-in for the absent player SDK (not served by any registry here): a marker type PlayerSDK keeps in its lists.
package com.branovex.android.player;

public interface PlayerViewPlugin {
}
