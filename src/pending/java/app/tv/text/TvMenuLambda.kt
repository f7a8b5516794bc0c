package app.tv.text

import kotlin.Unit as C_2
import androidx.compose.ui.Modifier as e_2
import androidx.compose.runtime.updateChangedFlags
import app.detail.TvContentDetail
import kotlin.jvm.functions.Function2 as p_2
import tvlabel.TvLabel

// Restart lambda shared by the TV menu composables; kind selects which one is re-invoked.
class TvMenuLambda : p_2 {
    @JvmField val kind: Int
    @JvmField val modifier: e_2
    @JvmField val text: String?
    @JvmField val flag: Boolean
    @JvmField val changed: Int
    @JvmField val defaults: Int

    /**
     * kind 0 to 3 picks menu text, menu description, button text or menu title.
     */
    constructor(modifier: e_2, text: String?, flag: Boolean, changed: Int, defaults: Int, kind: Int) {
        this.kind = kind
        this.modifier = modifier
        this.text = text
        this.flag = flag
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Always kind 5, the TvLabel case.
     */
    constructor(modifier: e_2, flag: Boolean, text: String?, changed: Int, defaults: Int) {
        kind = 5
        this.modifier = modifier
        this.flag = flag
        this.text = text
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Always kind 4, the TvContentDetailBackground case; arguments follow its parameter order.
     */
    constructor(flag: Boolean, text: String?, modifier: e_2, changed: Int, defaults: Int) {
        kind = 4
        this.flag = flag
        this.text = text
        this.modifier = modifier
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as androidx.compose.runtime.Composer
        when (kind) {
            0 -> {
                // Kinds 0 to 3 require non-null text and throw otherwise.
                val text = this.text!!
                val updateChangedFlags = updateChangedFlags(changed or 1)
                TvText.TvMenuText(modifier, text, flag, composer, updateChangedFlags, defaults)
            }
            1 -> {
                val text = this.text!!
                val updateChangedFlags = updateChangedFlags(changed or 1)
                TvText.TvMenuDescription(modifier, text, flag, composer, updateChangedFlags, defaults)
            }
            2 -> {
                val text = this.text!!
                val updateChangedFlags = updateChangedFlags(changed or 1)
                TvText.TvButtonText(modifier, text, flag, composer, updateChangedFlags, defaults)
            }
            3 -> {
                val text = this.text!!
                val updateChangedFlags = updateChangedFlags(changed or 1)
                TvText.TvMenuTitle(modifier, text, flag, composer, updateChangedFlags, defaults)
            }
            4 -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                // text passes through unchecked, so null is allowed for this kind.
                TvContentDetail.TvContentDetailBackground(flag, text, modifier, composer, updateChangedFlags, defaults)
            }
            else -> {
                // TvLabel takes its arguments in swapped order: changed goes unmodified in the
                // first flag slot and defaults, with bit 1 set, in the second.
                val updateChangedFlags = updateChangedFlags(defaults or 1)
                TvLabel.TvLabel(modifier, text, flag, composer, changed, updateChangedFlags)
            }
        }
        return C_2.INSTANCE
    }
}
