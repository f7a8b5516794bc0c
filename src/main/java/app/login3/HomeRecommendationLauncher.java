/*
 * Single-method callback taking a context, a code string, stats, a mapping source and a
 * content-already-collected flag.
 */
package app.login3;

import android.content.Context;

import com.lorsatra.wplay.core.dto.content.MappingSource;
import com.lorsatra.wplay.core.stats.HomeRecommendationStats;

public interface HomeRecommendationLauncher {
	void start(Context context, String code, HomeRecommendationStats stats, MappingSource source, boolean isContentAlreadyCollected);
}
