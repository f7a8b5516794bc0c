/*
 * Lays out a ticket cell in Compose from annotated title, button and optional subtitle texts,
 * using theme colors and typography. Three parameterless composables call it with fixed sample
 * texts: a long title, no subtitle, and a subtitle. In each of them the button text is the same
 * and only the title and subtitle vary.
 */
@file:JvmName("TicketCellKt")

package app.comment3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

/**
 * A ticket row: the title fills the row and the button text sits at its end; an optional subtitle
 * follows below after a 4dp gap. The cell is padded by 20dp horizontally and vertically. The
 * compiled form of these functions is kept in TicketCellKt.2.kt.
 */
@Composable
fun MaltTicketCellCompose(
    title: AnnotatedString,
    button: AnnotatedString,
    subtitle: AnnotatedString? = null,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before the padding, so anything it adds, such as a background or
    // size, applies outside the 20dp inset.
    Column(
        modifier = modifier.padding(20.dp, 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MaltText(
                text = title,
                modifier = Modifier.weight(1.0f),
                color = ThemeAccessor.color.primaryText,
                style = ThemeAccessor.typography.h4,
            )
            // Without a weight, the button text keeps its natural width and stays at the row's
            // end.
            MaltText(
                text = button,
                color = ThemeAccessor.color.primary10,
                textAlign = TextAlign.End,
                style = ThemeAccessor.typography.body1,
            )
        }
        // With a null subtitle neither the spacer nor the text is emitted, so no 4dp gap remains
        // below the row.
        if (subtitle != null) {
            Spacer(Modifier.height(4.dp))
            MaltText(
                text = subtitle,
                color = ThemeAccessor.color.tertiaryText,
                style = ThemeAccessor.typography.body2,
            )
        }
    }
}

@Composable
fun MaltTicketCellLongTitlePreview() {
    // The long title tests how the weighted title shares the row with the button.
    MaltTicketCellCompose(
        AnnotatedString("\uc62c\uc778\uc6d0 \ud504\ub9ac\ubbf8\uc5c4 \uc774\uc6a9\uad8c\u3147\ub290\ubb34\u3160\uc73c\u315c\u3160\u3134\ubbc0\u315c\u3160\uc73c\u315c\u3134\ubba4\u3161\u315c\uc720\u3161\u315c\u3134\ubba4\uc73c\u315c\u3160\u3134\ubbc0\u315c\uc720\u3161\ub214"),
        AnnotatedString("변경하기"),
        null,
    )
}

@Composable
fun MaltTicketCellNoSubtitlePreview() {
    // Same title as the subtitle preview but with null, so only the first row is drawn.
    MaltTicketCellCompose(
        AnnotatedString("올인원 프리미엄 이용권"),
        AnnotatedString("변경하기"),
        null,
    )
}

@Composable
fun MaltTicketCellSubtitlePreview() {
    // Passes a subtitle so the 4dp spacer and the tertiary-colored text appear below the row.
    MaltTicketCellCompose(
        AnnotatedString("올인원 프리미엄 이용권"),
        AnnotatedString("변경하기"),
        AnnotatedString("예시통신 알뜰폰 요금제와 샘플티비 이용권 기간이 연동됩니다.어쩌구 제휴 문구."),
    )
}
