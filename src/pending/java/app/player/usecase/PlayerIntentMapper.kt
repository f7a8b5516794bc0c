package app.player.usecase

import app.extensions.getActivityStarterBundle
import android.content.Intent
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.stats.HomeRecommendationStats
import home.recommendation.IntentMapper
import tvplayer.TvPlayerBundle

class PlayerIntentMapper : IntentMapper {
    override fun invoke(intent: Intent): TvPlayerBundle {
        // Each string key defaults to empty and each boolean key to false; a missing parcelable
        // stays null.
        return intent.getActivityStarterBundle()?.let { bundle ->
            TvPlayerBundle(
                contentCode = bundle.getString("content_code", ""),
                entryImageUrl = bundle.getString("image_url", ""),
                fromWatchAction = bundle.getBoolean("from_watch_action"),
                homeRecommendationStats = bundle.getParcelable<HomeRecommendationStats>("recommendation_stats"),
                webParameters = bundle.getString("web_parameters", ""),
                mappingSource = bundle.getParcelable<MappingSource>("MappingSource"),
                checkedPin = bundle.getBoolean("checked_pin"),
                isFromBeginning = bundle.getBoolean("is_from_beginning", false),
            )
        } ?: throw IllegalArgumentException()
    }
}
