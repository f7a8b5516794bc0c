/*
 * Captures the modifier, text and flag of one TV menu composable call and replays it on invoke,
 * with kind choosing which composable runs. The first constructor takes kind explicitly. The
 * second fixes kind to 4 and so always lands on TvContentDetailBackground.
 */
package app.tv.text

import kotlin.Unit
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import app.detail.TvContentDetailBackground

// Restart lambda shared by the TV menu composables; kind selects which one is re-invoked.
// Kind 5 (TvLabel) waits in TvMenuLambda.2.kt.
class TvMenuLambda : @Composable () -> Unit {
    /**
     * Values 0 to 3 pick TvMenuText, TvMenuDescription, TvButtonText and TvMenuTitle in that
     * order; any other value falls to the else branch.
     */
    @JvmField val kind: Int
    @JvmField val modifier: Modifier
    @JvmField val text: String?
    @JvmField val flag: Boolean
    @JvmField val changed: Int
    @JvmField val defaults: Int

    constructor(modifier: Modifier, text: String?, flag: Boolean, changed: Int, defaults: Int, kind: Int) {
        this.kind = kind
        this.modifier = modifier
        this.text = text
        this.flag = flag
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Parameters come in flag, text, modifier order, the same order in which
     * TvContentDetailBackground receives them.
     */
    constructor(flag: Boolean, text: String?, modifier: Modifier, changed: Int, defaults: Int) {
        kind = 4
        this.flag = flag
        this.text = text
        this.modifier = modifier
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * changed and defaults are kept from the restart form and not read.
     */
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kinds 0 to 3 throw NullPointerException if text was null; only the else branch
                // passes a possibly null text through.
                val text = this.text!!
                TvMenuText(modifier, text, flag)
            }
            1 -> {
                val text = this.text!!
                TvMenuDescription(modifier, text, flag)
            }
            2 -> {
                val text = this.text!!
                TvButtonText(modifier, text, flag)
            }
            3 -> {
                val text = this.text!!
                TvMenuTitle(modifier, text, flag)
            }
            else -> {
                TvContentDetailBackground(flag, text, modifier)
            }
        }
    }
}
