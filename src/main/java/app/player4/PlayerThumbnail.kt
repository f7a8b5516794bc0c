/*
 * Pairs a timestamp with a nullable, replaceable bitmap and its own FocusRequester.
 */
package app.player4

import android.graphics.Bitmap
import androidx.compose.ui.focus.FocusRequester
import kotlin.time.Duration

data class PlayerThumbnail(
    var image: Bitmap?,
    val timeStamp: Duration,
    val focusRequester: FocusRequester = FocusRequester(),
)
