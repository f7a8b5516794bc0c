/*
 * Supplies Compose previews with five PartyContent variants. Each is a copy of one shared default
 * with one or two fields replaced: the title, the episode title, or the episode title together
 * with a badge list.
 */
package com.lorsatra.wplay.party.detail

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.lorsatra.domain.cell.entity.data.CellBadge

internal class PartyDetailBodyPreviewParameterProvider : PreviewParameterProvider<PartyContent> {
    /**
     * A getter with no backing field, so every read builds a new sequence from the current
     * default.
     */
    override val values: Sequence<PartyContent>
        get() = run {
            // Reading the default once means every variant is copied from the same instance. Copy
            // replaces only the fields it names.
            val defaultPreview = defaultPartyDetailBodyPreview
            // The order is: the default, then a replaced title, then a replaced episode title,
            // then that episode title with one default badge, then the same with twenty.
            sequenceOf(
                defaultPreview,
                defaultPreview.copy(title = "\uccb4\uc778\uc18c \ub9e8\uc778\ub370 \uc774\uac83\ub3c4 \ud0c0\uc774\ud2c0\uc774 \uc5c4\uccad \uae38\uc5b4\uc9c8 \uc218 \uc788\ub2e8 \ub9d0\uc774\uc57c \uc598\ub294 \uc81c\ud55c\uc774 \uc5c6\uc5b4 \uc0ac\uc2e4\uc0c1 \uadf8\ub7f0\ub370 \uc54c\uace0\ubcf4\ub2c8 \ucd5c\ub300\uac00 3\uc904\uae4c\uc9c0 \uc774\uc5b4\uc11c \ud655\uc778\uc774 \ud544\uc694\ud574\ubcf4\uc5ec \ubb34\uc5b8\uac00"),
                defaultPreview.copy(episodeTitle = "\uccb4\uc778\uc18c \ub9e8 1\ud654 \uc774\ub984\uc774 \uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc \uae34 \uc5d0\ud53c\uc18c\ub4dc"),
                defaultPreview.copy(
                    episodeTitle = "\uccb4\uc778\uc18c \ub9e8 1\ud654 \uc774\ub984\uc774 \uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc \uae34 \uc5d0\ud53c\uc18c\ub4dc",
                    compositeBadges = listOf(CellBadge.default)
                ),
                defaultPreview.copy(
                    episodeTitle = "\uccb4\uc778\uc18c \ub9e8 1\ud654 \uc774\ub984\uc774 \uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc\uc544\uc8fc \uae34 \uc5d0\ud53c\uc18c\ub4dc",
                    compositeBadges = List(20) { CellBadge.default }
                ),
            )
        }
}
