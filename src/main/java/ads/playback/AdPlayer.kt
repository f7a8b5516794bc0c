/*
 * Plays an ad using the player arguments, then runs onComplete, which does nothing by default.
 */
package ads.playback

import android.content.Context
import app.playback2.PlayerArguments

interface AdPlayer { suspend fun play(context: Context, arguments: PlayerArguments, onComplete: () -> Unit = {}); }
