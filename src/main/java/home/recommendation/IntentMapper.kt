package home.recommendation

import android.content.Intent
import tvplayer.TvPlayerBundle

/**
 * Reads the TV player's start bundle out of the intent that opened it (bound to PlayerIntentMapper).
 */
interface IntentMapper {
    fun invoke(intent: Intent): TvPlayerBundle
}
