package compose

import androidx.compose.ui.Modifier
import app.player4.PlayerControlButton
import app.player4.PlayerWidget
import app.tv.ui.TvAlertButton
import androidx.compose.runtime.Composer
import runtime.updateChangedFlags

/**
 * Kind 0 expects a Modifier payload and a Boolean handler, kind 1 a String and a no-argument
 * handler, and any other kind a PlayerControlButton.
 */
public class PlayerComposeRenderer(
    public val payload: Any,
    public val enabled: Boolean,
    public val onClick: Function<*>,
    public val flags: Int,
    public val extraFlags: Int,
    public val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * This constructor always builds kind 1, the alert button, with the text as payload.
     */
    public constructor(flags: Int, extraFlags: Int, text: String, onClickEvent: () -> Unit, enabled: Boolean) : this(text, enabled, onClickEvent, flags, extraFlags, 1)

    public override operator fun invoke(arg0: Composer, arg1: Int) {
        when (kind) {
            0 -> {
                // Here onClick must take a Boolean, unlike the no-argument handlers of the other
                // kinds.
                PlayerLicenseProxySelectMenu(payload as Modifier, enabled, onClick as (Boolean) -> Unit, arg0, updateChangedFlags(flags or 1), extraFlags)
            }
            1 -> {
                // extraFlags is passed through unchanged, while flags gets bit 1 set.
                TvAlertButton(payload as String, onClick as () -> Unit, enabled, arg0, updateChangedFlags(flags or 1), extraFlags)
            }
            else -> {
                PlayerWidget(payload as PlayerControlButton, enabled, onClick as () -> Unit, arg0, updateChangedFlags(flags or 1), extraFlags)
            }
        }
    }
}
