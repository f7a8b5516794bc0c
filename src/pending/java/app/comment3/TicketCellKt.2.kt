// Piece of app/comment3/TicketCellKt.kt: the compiled (decompiled) forms of MaltTicketCellCompose and
// its three previews, which drive the Composer by hand (restart groups, node creation through
// ComposeUiNode, $changed/$default masks). Kotlin callers cannot call this form, so TicketCellKt.kt
// holds the same cell and previews as @Composable functions; these bodies are kept here verbatim.
package app.comment3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.purchase.MultiModeHelper
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import app.preview.PreviewDispatcher
import app.compose.lambdas.ComposeDispatcher

/**
 * defaultMask bit 1, 2, 4 or 8 marks title, button, subtitle or modifier as defaulted; each
 * parameter owns a two-bit slot in changedFlags.
 */
fun MaltTicketCellCompose(
    title: AnnotatedString,
    button: AnnotatedString,
    subtitle: AnnotatedString?,
    modifier: Modifier?,
    composer: Composer,
    changedFlags: Int,
    defaultMask: Int,
) {
    val current = composer.startRestartGroup(-1211590257)
    var result = changedFlags
    if (defaultMask and 1 != 0) {
        // When a parameter is defaulted, both bits of its slot are set so no change check is run
        // for it.
        result = result or 6
    } else if (changedFlags and 6 == 0) {
        // The comparison runs only when the caller left the slot at 0 (unknown). 4 means changed
        // and 2 means unchanged.
        result = result or if (current.changed(title)) 4 else 2
    }
    if (defaultMask and 2 != 0) {
        result = result or 0x30
    } else if (changedFlags and 0x30 == 0) {
        result = result or if (current.changed(button)) 32 else 16
    }
    if (defaultMask and 4 != 0) {
        result = result or 0x180
    } else if (changedFlags and 0x180 == 0) {
        result = result or if (current.changed(subtitle)) 256 else 128
    }
    var currentModifier = modifier
    if (defaultMask and 8 != 0) {
        result = result or 0xc00
    } else if (changedFlags and 0xc00 == 0) {
        currentModifier = modifier
        result = result or if (current.changed(currentModifier)) 2048 else 1024
    }
    // Masking with 0x493 keeps the low bit of each slot plus bit 0. 1170 (0x492) means all four
    // slots are unchanged and nothing is forced, so the body may be skipped when the composer
    // allows it.
    if ((result and 0x493 != 1170) || !current.skipping) {
        if (defaultMask and 8 != 0) {
            // The defaulted modifier is replaced here, after the skip check, so the skipped path
            // never needs the default.
            currentModifier = Modifier
        }
        // The modifier is non-null at this point: it is either the caller's value or the Modifier
        // default.
        val cellModifier = currentModifier!!.padding(20.dp, 20.dp)
        val titleRowModifier = Modifier.fillMaxWidth()

        // Column node
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, current, 0)
        val columnKeyHash = current.compoundKeyHash
        val columnLocals = current.currentCompositionLocalMap
        val columnMaterialized = current.materializeModifier(cellModifier)
        val columnFactory = ComposeUiNode.Constructor
        // Nodes can only be emitted through an Applier, so any other applier stops composition
        // here.
        if (current.applier !is Applier<*>) {
            invalidApplier()
        }
        current.startReusableNode()
        if (current.inserting) {
            current.createNode(columnFactory)
        } else {
            current.useNode()
        }
        val columnUpdater = Updater<ComposeUiNode>(current)
        columnUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        columnUpdater.set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val setColumnKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is pushed to the node only when the node is new or the remembered hash
        // differs, which avoids a write on every recomposition.
        if (current.inserting || current.rememberedValue() != columnKeyHash) {
            current.updateRememberedValue(columnKeyHash)
            current.apply(columnKeyHash, setColumnKeyHash)
        }
        columnUpdater.set(columnMaterialized, ComposeUiNode.SetModifier)

        // Title row node
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, current, 48)
        val rowKeyHash = current.compoundKeyHash
        val rowLocals = current.currentCompositionLocalMap
        val rowMaterialized = current.materializeModifier(titleRowModifier)
        val rowFactory = ComposeUiNode.Constructor
        if (current.applier !is Applier<*>) {
            invalidApplier()
        }
        current.startReusableNode()
        if (current.inserting) {
            current.createNode(rowFactory)
        } else {
            current.useNode()
        }
        val rowUpdater = Updater<ComposeUiNode>(current)
        rowUpdater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        rowUpdater.set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val setRowKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (current.inserting || current.rememberedValue() != rowKeyHash) {
            current.updateRememberedValue(rowKeyHash)
            current.apply(rowKeyHash, setRowKeyHash)
        }
        rowUpdater.set(rowMaterialized, ComposeUiNode.SetModifier)

        // The title is weighted to fill the row, so the button keeps its natural width at the end.
        MaltText(
            title,
            RowScopeInstance.run { Modifier.weight(1.0f) },
            ThemeAccessor.getColor(current, 6).primaryText,
            0L,
            null,
            null,
            null,
            0L,
            null,
            0,
            0L,
            0,
            false,
            0,
            null,
            ThemeAccessor.getTypography(current, 6).h4,
            current,
            result and 14,
            0,
            32760,
        )
        MaltText(
            button,
            null,
            ThemeAccessor.getColor(current, 6).primary10,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlign.End,
            0L,
            0,
            false,
            0,
            null,
            ThemeAccessor.getTypography(current, 6).body1,
            current,
            result shr 3 and 14,
            0,
            32250,
        )
        // This closes the title row; the column stays open for the optional subtitle.
        current.endNode()

        // A replace group keeps slot positions stable whether or not the subtitle branch emits.
        current.startReplaceGroup(-902944629)
        if (subtitle != null) {
            // The 4 dp spacer exists only alongside a subtitle, so a cell without one has no
            // trailing gap.
            MultiModeHelper.spacerHeight(4, Modifier, current, 6)
            MaltText(
                subtitle,
                null,
                ThemeAccessor.getColor(current, 6).tertiaryText,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                null,
                ThemeAccessor.getTypography(current, 6).body2,
                current,
                result shr 6 and 14,
                0,
                32762,
            )
        }
        current.endReplaceGroup()
        current.endNode()
    } else {
        current.skipToGroupEnd()
    }
    val endRestartGroup = current.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart lambda captures the resolved modifier and the original flags so a
        // recomposition repeats this call.
        endRestartGroup.updateScope(ComposeDispatcher(title, button, subtitle, currentModifier, changedFlags, defaultMask))
    }
}

fun MaltTicketCellLongTitlePreview(composer: Composer, changedFlags: Int) {
    val current = composer.startRestartGroup(1613225061)
    if ((0 == changedFlags) && current.skipping) {
        current.skipToGroupEnd()
    } else {
        // 438 marks the title, button and subtitle slots as fixed and unchanged, and mask 8 lets
        // the modifier default.
        MaltTicketCellCompose(
            AnnotatedString("\uc62c\uc778\uc6d0 \ud504\ub9ac\ubbf8\uc5c4 \uc774\uc6a9\uad8c\u3147\ub290\ubb34\u3160\uc73c\u315c\u3160\u3134\ubbc0\u315c\u3160\uc73c\u315c\u3134\ubba4\u3161\u315c\uc720\u3161\u315c\u3134\ubba4\uc73c\u315c\u3160\u3134\ubbc0\u315c\uc720\u3161\ub214"),
            AnnotatedString("변경하기"),
            null,
            null,
            current,
            438,
            8,
        )
    }
    val endRestartGroup = current.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart scope reruns this preview with the same flags.
        endRestartGroup.updateScope(PreviewDispatcher(changedFlags, 23))
    }
}

fun MaltTicketCellNoSubtitlePreview(composer: Composer, changedFlags: Int) {
    val current = composer.startRestartGroup(1526128722)
    if ((0 == changedFlags) && current.skipping) {
        current.skipToGroupEnd()
    } else {
        MaltTicketCellCompose(
            AnnotatedString("올인원 프리미엄 이용권"),
            AnnotatedString("변경하기"),
            null,
            null,
            current,
            438,
            8,
        )
    }
    val endRestartGroup = current.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(PreviewDispatcher(changedFlags, 25))
    }
}

fun MaltTicketCellSubtitlePreview(composer: Composer, changedFlags: Int) {
    val current = composer.startRestartGroup(-1102430095)
    if ((0 == changedFlags) && current.skipping) {
        current.skipToGroupEnd()
    } else {
        MaltTicketCellCompose(
            AnnotatedString("올인원 프리미엄 이용권"),
            AnnotatedString("변경하기"),
            AnnotatedString("예시통신 알뜰폰 요금제와 샘플티비 이용권 기간이 연동됩니다.어쩌구 제휴 문구."),
            null,
            current,
            438,
            8,
        )
    }
    val endRestartGroup = current.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(PreviewDispatcher(changedFlags, 24))
    }
}
