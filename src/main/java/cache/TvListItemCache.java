/*
 * Holds TvHomeItem values in a static map keyed by the episode code concatenated with the screen
 * code. Reading an entry removes it, so a second get for the same pair returns null.
 */
package cache;

import tv.home3.TvHomeItem;

import java.util.HashMap;

public final class TvListItemCache {
	public static final HashMap<String, TvHomeItem> tvListItems = new HashMap<>();

	public static void putTvListItem(final String episodeCode, final String screenCode, final TvHomeItem tvListItem) {
		tvListItems.put(episodeCode + screenCode, tvListItem);
	}

	public static TvHomeItem getTvListItem(final String episodeCode, final String screenCode) {
		final String key = episodeCode + screenCode;
		return tvListItems.remove(key);
	}
}
