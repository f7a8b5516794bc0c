package app.tv.text

import kotlin.Unit as C_2
import androidx.compose.ui.Modifier as e_2
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function0 as a_2
import kotlin.jvm.functions.Function2 as p_2
import tvbutton.TvIconButton

// Restart lambda shared by several TV text composables; kind selects which one is re-invoked.
class TvTextLambda : p_2 {
    @JvmField val kind: Int
    @JvmField val modifier: e_2
    @JvmField val color: Long
    @JvmField val value: Int
    @JvmField val content: Any?
    @JvmField val changed: Int
    @JvmField val defaults: Int

    /**
     * This constructor always builds kind 3, the TvIconButton case, and stores onClick in content.
     */
    constructor(modifier: e_2, color: Long, value: Int, onClick: a_2?, changed: Int, defaults: Int) {
        kind = 3
        this.modifier = modifier
        this.color = color
        this.value = value
        content = onClick
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * kind 0 to 2 picks description, primary text or header; content holds the text.
     */
    constructor(modifier: e_2, text: String?, color: Long, value: Int, changed: Int, defaults: Int, kind: Int) {
        this.kind = kind
        this.modifier = modifier
        content = text
        this.color = color
        this.value = value
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * o is the composer; o1 is not read.
     */
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as androidx.compose.runtime.Composer
        when (kind) {
            0 -> {
                // A null text here fails the cast, so text kinds need a non-null string.
                val text = content as String
                // Setting bit 1 in changed before updateChangedFlags forces the restarted call to
                // recompose.
                val updateChangedFlags = updateChangedFlags(changed or 1)
                TvText.TvDescription_SD3YsIM(modifier, text, color, value, composer, updateChangedFlags, defaults)
            }
            1 -> {
                val text = content as String
                val updateChangedFlags = updateChangedFlags(changed or 1)
                TvText.TvPrimaryText_SD3YsIM(modifier, text, color, value, composer, updateChangedFlags, defaults)
            }
            2 -> {
                val text = content as String
                val updateChangedFlags = updateChangedFlags(changed or 1)
                TvText.TvHeader_SD3YsIM(modifier, text, color, value, composer, updateChangedFlags, defaults)
            }
            else -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                // content may be null here because the cast is to a nullable type.
                TvIconButton.TvIconButton(modifier, color, value, content as a_2?, composer, updateChangedFlags, defaults)
            }
        }
        return C_2.INSTANCE
    }
}
