// Stand-in for the absent player SDK (not served by any registry here): the default video filters.
package filters;

import android.graphics.Point;

import com.branovex.android.player.VideoFilterConfiguration;

public final class FilterDefaults {
    /** No fixed video size: the player chooses the size itself. */
    public static final Point VIDEO_SIZE_FILTER_AUTO = null;

    /** A video filter with every limit at its default. */
    public static final VideoFilterConfiguration VIDEO_FILTER_AUTO = new VideoFilterConfiguration.Builder().get();

    private FilterDefaults() {
    }
}
