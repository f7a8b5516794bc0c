/*
 * Creates subtitle views styled with the given text appearance resource.
 */
package tvplayer

import android.content.Context
import com.lorsatra.wplay.player_video_view.view.VttSpanView

fun VttSpanViewFactory(textAppearance: Int): (Context) -> VttSpanView = { context ->
    VttSpanView(context).apply { setTextAppearance(textAppearance) }
}
