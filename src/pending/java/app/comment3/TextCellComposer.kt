/*
 * Holds every argument of one MaltTextCellCompose call and, when invoked with a Composer, makes
 * that call again with the stored values. The nullable fields are forwarded as given. The
 * changed-flag words captured at construction drive the call, not the value handed to invoke.
 */
package app.comment3

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.ui.colors.TextCellColors

class TextCellComposer(
    val label: AnnotatedString,
    val secondaryLabel: AnnotatedString?,
    val enabled: Boolean,
    val modifier: Modifier?,
    val labelStyle: TextStyle?,
    val secondaryStyle: TextStyle?,
    val colors: TextCellColors?,
    val onClick: (() -> Unit)?,
    val trailing: AnnotatedString?,
    val content: Function3<TextCellScope, Composer, Int, Unit>?,
    val selected: Boolean?,
    val checked: Boolean?,
    val onValueChange: ((Any) -> Unit)?,
    val onLongClick: (() -> Unit)?,
    val loading: Boolean,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed parameter is not used here; the stored flag words are passed on instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MaltTextCellCompose(
            label,
            secondaryLabel,
            enabled,
            modifier,
            labelStyle,
            secondaryStyle,
            colors,
            onClick,
            trailing,
            content,
            selected,
            checked,
            onValueChange,
            onLongClick,
            loading,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags,
        )
    }
}
