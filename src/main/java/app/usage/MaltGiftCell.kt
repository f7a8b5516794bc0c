/*
 * Draws one clickable gift entry as a card: a caption row with auth and sendAt above a divider,
 * then a content row with a fixed-size poster and a column of text. The caller passes every string
 * and the status already formatted. Only the color of the status line is chosen here, from
 * UsageStatus. A preview composes the cell with sample values inside MaltTheme.
 */
package app.usage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.rating.MaltText
import app.ids.DrawableIds
import pool.GeneralHelpers
import app.screens.spacerHeight
import app.theme.MaltTheme

/**
 * The poster is fixed at 69 by 102 dp, and cellHeight also sets the text column's height so that
 * both share the same top and bottom edges.
 */
private val cellWidth = 69.dp
private val cellHeight = 102.dp

@Composable
fun MaltGiftCell(
    image: Painter,
    auth: String,
    sendAt: String,
    contentTitle: String,
    contentDescription: String,
    status: UsageStatus,
    statusDescription: String,
    onClick: () -> Unit,
) {
    // The clickable modifier is on the Card itself, so a tap anywhere on the caption, image or
    // texts calls onClick.
    Card(
        modifier = Modifier.clickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaltTheme.color.background30,

        ) {

        // The caption comes first, then the divider, then the content.
        Column {
            MaltGiftCaptionRow(auth = auth, sendAt = sendAt)
            Divider(color = MaltTheme.color.whiteOpacity10)
            MaltGiftCellContent(image, contentTitle, contentDescription, status, statusDescription)
        }
    }
}

@Composable
@Preview
fun PreviewMaltGiftCell() {
    // The cell reads its colors and typography from MaltTheme, so the preview wraps it in that
    // theme.
    MaltTheme {

        MaltGiftCell(
            image = painterResource(DrawableIds.poster_default),
            auth = "to.수신자",
            sendAt = "2023.11.2",
            contentTitle = "스파이더맨 : 더 유니버스",
            contentDescription = "소장 자막판",
            status = UsageStatus.NOT_USED,
            statusDescription = "사용 대기 D-3",
            onClick = {}
        )
    }
}

@Composable
fun MaltGiftCellContent(
    image: Painter,
    contentTitle: String,
    contentDescription: String,
    status: UsageStatus,
    statusDescription: String,
) {
    // Top alignment starts the poster and the text column at the same edge below the 16 dp
    // padding.
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.Top) {
        Surface(
            modifier = Modifier.size(cellWidth, cellHeight),
            shape = RoundedCornerShape(4.dp)
        ) {
            // FillBounds stretches the image to exactly 69 by 102 dp without keeping its aspect
            // ratio. The Surface's rounded shape clips the corners.
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
        GeneralHelpers.addSpacer(10, Modifier)

        // A fixed height gives the weighted Spacer below a bounded space to fill. Without it, the
        // status line would sit right under the description.
        Column(modifier = Modifier
            .fillMaxWidth()
            .height(cellHeight)) {
            MaltText(
                text = contentTitle,
                color = MaltTheme.color.primaryText,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaltTheme.typography.body1
            )

            spacerHeight(4, Modifier)
            MaltText(
                text = contentDescription,
                color = MaltTheme.color.gray60,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaltTheme.typography.body4,
            )

            // The weighted Spacer takes whatever height the title, the 4 dp gap and the
            // description leave. This pushes the status line to the bottom of the 102 dp column.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .weight(1f))

            // As an expression, when must cover every UsageStatus value, so adding a value stops
            // compilation here until it gets a color.
            val statusColor = when (status) {
                UsageStatus.USED -> MaltTheme.color.blue20
                UsageStatus.NOT_USED -> MaltTheme.color.gray90
                UsageStatus.REFUNDED -> MaltTheme.color.red10
            }
            MaltText(
                text = statusDescription,
                color = statusColor,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaltTheme.typography.body3
            )
        }
    }
}

@Composable
fun MaltGiftCaptionRow(
    auth: String,
    sendAt: String,
) {
    // The two padding calls stack: 16 dp on each side, then 12 dp above and 11 dp below.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp, bottom = 11.dp),
        verticalAlignment = Alignment.Top
    ) {
        // With weight(1f), auth gets only the width that sendAt leaves, so a long auth is
        // ellipsized while the date stays whole at the right.
        MaltText(
            text = auth,
            modifier = Modifier.weight(1f),
            color = MaltTheme.color.primaryText,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaltTheme.typography.body3
        )

        MaltText(
            text = sendAt,
            color = MaltTheme.color.gray40,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            style = MaltTheme.typography.caption12
        )
    }
}
