/*
 * Converts a cell badge into two UI badge shapes. One keeps parsed Android color ints and passes
 * opacity separately; the other folds opacity into Compose colors. A color string that is null or
 * fails to parse becomes null instead of throwing, and a border radius that is not an integer is
 * dropped.
 */
package app.cell.mapper

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import malt.badge.MaltContentBadgeState
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.malt_android.component.badge.MaltCellBadge

/**
 * Replaces the parsed color's alpha with the given opacity, so "#FF0000" with 0.5 gives
 * half-transparent red; null or unparseable input yields null.
 */
internal fun parseColorWithOpacity(color: String?, opacity: Float): ComposeColor? {
    return color?.let { runCatching { ComposeColor(Color.parseColor(it)).copy(alpha = opacity) }.getOrNull() }
}

fun CellBadge.toMaltBadge(): MaltCellBadge.BadgeData {
    val maltTexts =
        texts.map { badgeText ->
            MaltCellBadge.BadgeData.BadgeText(
                text = badgeText.text,
                color = runCatching { Color.parseColor(badgeText.color) }.getOrNull(),
                opacity = badgeText.opacity,
            )
        }

    return MaltCellBadge.BadgeData(
        texts = maltTexts,
        backgroundColor = runCatching { Color.parseColor(backgroundColor) }.getOrNull(),
        backgroundOpacity = backgroundOpacity,
        borderColor = runCatching { Color.parseColor(borderColor) }.getOrNull(),
        borderRadius = borderRadius?.toIntOrNull(),
    )
}

fun CellBadge.toMaltContentBadgeState(): MaltContentBadgeState {
    val maltTexts =
        texts.map { badgeText ->
            MaltContentBadgeState.SpanText(
                text = badgeText.text,
                color = parseColorWithOpacity(badgeText.color, badgeText.opacity),
            )
        }

    return MaltContentBadgeState(
        texts = maltTexts,
        backgroundColor = parseColorWithOpacity(backgroundColor, backgroundOpacity),
        borderColor = parseColorWithOpacity(borderColor, 1f),
        borderRadius = borderRadius?.toIntOrNull(),
    )
}
