/*
 * Shows a vertically centered consent screen with an icon, three text blocks, an enter button and
 * an underlined deny link. The enter button calls enterAdultPlus directly. The deny link calls
 * nothing itself: it only sets a remembered flag that shows HideAdultPlusDialog. Confirming in
 * that dialog clears the flag and then calls hideAdultPlus, while dismissing it only clears the
 * flag. The horizontal padding follows the theme's size class.
 */
package adult

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theater.DrawableIds
import app.theater.Strings
import app.theme.ThemeAccessor as Malt
import app.theme.ScreenSize
import app.ui.preview.MaltButtonSize as ButtonSize
import app.ui.preview.MaltButton
import app.ui.rating.MaltText

@Composable
fun AdultPlusConsentScreen(
    modifier: Modifier = Modifier,
    enterAdultPlus: () -> Unit,
    hideAdultPlus: () -> Unit
) {
    // remember keeps this flag across recompositions, so the dialog stays open until one of its
    // callbacks resets the flag.
    var showDialog by remember { mutableStateOf(false) }

    // The dialog is composed ahead of the Column and only while the flag is true, so it shows over
    // the screen content.
    if (showDialog) {
        // The confirm callback clears the flag before calling hideAdultPlus, so the dialog is
        // closed whatever the callback then does.
        HideAdultPlusDialog(
            onDismissRequest = { showDialog = false },
            onClickHideAdultPlus = {
                showDialog = false
                hideAdultPlus()
            }
        )
    }

    val sizeClass = Malt.sizeClass
    // This relies on ScreenSize being ordered. For example, MEDIUM or any larger class gives 30dp
    // on each side, and smaller classes give 20dp.
    val horizontalPadding = if (sizeClass >= ScreenSize.MEDIUM) 30.dp else 20.dp

    // The 108dp bottom padding shrinks the area the content is centered in, which lifts the
    // centered block by half of that, 54dp, above the screen's true middle.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = horizontalPadding, end = horizontalPadding, bottom = 108.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Adult+ Icon
        Image(
            painter = painterResource(DrawableIds.ic_adult_128),
            contentDescription = null,
            modifier = Modifier.size(128.dp)
        )
        Spacer(Modifier.height(8.dp))

        // Title
        MaltText(
            text = stringResource(Strings.adult_plus_consent_title),
            style = Malt.typography.h4,
            textAlign = TextAlign.Center,
            letterSpacing = 0.38.sp
        )

        Spacer(Modifier.height(6.dp))

        // Subtitle
        MaltText(
            text = stringResource(Strings.adult_plus_consent_subtitle),
            style = Malt.typography.body3,
            color = Malt.color.secondaryText,
            textAlign = TextAlign.Center,
            letterSpacing = 0.35.sp
        )

        Spacer(Modifier.height(10.dp))

        // Description
        MaltText(
            text = stringResource(Strings.adult_plus_consent_description),
            style = Malt.typography.body4,
            color = Malt.color.tertiaryText,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(32.dp))

        // Enter Button
        MaltButton(
            modifier = Modifier
                .width(240.dp)
                .height(40.dp),
            size = ButtonSize.MEDIUM,
            text = stringResource(Strings.adult_plus_consent_enter),
            onClick = { enterAdultPlus() }
        )

        Spacer(Modifier.height(8.dp))

        // Deny Button
        Box(
            modifier = Modifier
                .clickable { showDialog = true },
            contentAlignment = Alignment.TopStart
        ) {
            // The color is read once so that the text and its drawn underline always match.
            val color = Malt.color.tertiaryText
            MaltText(
                text = stringResource(Strings.adult_plus_consent_deny),
                style = Malt.typography.body3,
                color = color,
                letterSpacing = 0.38.sp,
                modifier = Modifier
                    .padding(8.dp)
                    .drawBehind {
                        // padding comes before drawBehind, so size here is the text area inside
                        // the padding and the underline sits right under the text.
                        val strokeWidth = 1.dp.toPx()
                        // Centering the stroke half its width above the bottom edge keeps it
                        // inside the bounds. For example, with a height of 40px and a stroke of
                        // 3px, y is 38.5 and the line covers 37 to 40.
                        val y = size.height - strokeWidth / 2
                        drawLine(
                            color,
                            start = Offset(0f, y),
                            end = Offset(size.width, y),
                            strokeWidth = strokeWidth
                        )
                    }
            )
        }
    }
}

@Preview
@Composable
fun PreviewAdultPlusConsentScreen() {
    // No-op callbacks let the preview render both buttons without any navigation.
    AdultPlusConsentScreen(
        enterAdultPlus = {},
        hideAdultPlus = {}
    )
}
