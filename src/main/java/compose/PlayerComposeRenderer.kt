/*
 * Holds the arguments for one of three player composables and draws the one picked by kind when
 * invoked. payload and onClick are cast back to the types that composable takes.
 */
package compose

import androidx.compose.ui.Modifier
import app.player4.PlayerControlButton
import app.player4.PlayerWidget
import app.tv.ui.TvAlertButton
import androidx.compose.runtime.Composable

public class PlayerComposeRenderer(
    public val payload: Any,
    public val enabled: Boolean,
    public val onClick: Function<*>,
    public val flags: Int,
    public val extraFlags: Int,
    public val kind: Int,
) : @Composable () -> Unit {
    /**
     * This constructor always sets kind 1, so payload carries the alert button text.
     */
    public constructor(flags: Int, extraFlags: Int, text: String, onClickEvent: () -> Unit, enabled: Boolean) : this(text, enabled, onClickEvent, flags, extraFlags, 1)

    @Suppress("UNCHECKED_CAST")
    @Composable
    public override operator fun invoke() {
        // Kind 0 needs an onClick that takes a Boolean, while the other kinds need a no-argument
        // one.
        when (kind) {
            0 -> {
                PlayerLicenseProxySelectMenu(payload as Modifier, enabled, onClick as (Boolean) -> Unit)
            }
            1 -> {
                TvAlertButton(payload as String, onClick as () -> Unit, enabled)
            }
            else -> {
                PlayerWidget(payload as PlayerControlButton, enabled, onClick as () -> Unit)
            }
        }
    }
}
