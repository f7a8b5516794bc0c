/*
 * Builds a TvPlayerBundle from the extras bundle that getActivityStarterBundle returns for an
 * Intent. Missing string extras become empty strings, missing booleans become false, and missing
 * parcelables stay null.
 */
package app.player.usecase

import app.extensions.getActivityStarterBundle
import android.content.Intent
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.stats.HomeRecommendationStats
import home.recommendation.IntentMapper
import tvplayer.TvPlayerBundle

class PlayerIntentMapper : IntentMapper {
    override fun invoke(intent: Intent): TvPlayerBundle {
        // If the intent has no starter bundle, this throws an IllegalArgumentException with no
        // message, so callers must pass only intents that carry one.
        return intent.getActivityStarterBundle()?.let { bundle ->
            TvPlayerBundle(
                contentCode = bundle.getString("content_code", ""),
                imageUrl = bundle.getString("image_url", ""),
                isFromWatchAction = bundle.getBoolean("from_watch_action"),
                homeRecommendationStats = bundle.getParcelable<HomeRecommendationStats>("recommendation_stats"),
                urlSchemeParams = bundle.getString("web_parameters", ""),
                mappingSource = bundle.getParcelable<MappingSource>("MappingSource"),
                isCheckedPin = bundle.getBoolean("checked_pin"),
                isFromBeginning = bundle.getBoolean("is_from_beginning", false),
            )
        } ?: throw IllegalArgumentException()
    }
}
