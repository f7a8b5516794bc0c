package player.view

import android.content.Context
import android.util.AttributeSet
import androidx.media3.ui.PlayerView

/**
 * Default attrs come from context.getAttrs(), so code-created views still get the configured
 * player attributes.
 */
class DefaultPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = context.getAttrs(),
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {
}
