/*
 * Builds a modal with two layouts chosen by SheetMode: DIALOG is a fixed-width rounded card with a
 * close button, and FULL is a full-screen sheet. MaltModal opens a Compose Dialog and hands
 * everything to MaltModalContent. That content stacks, from top to bottom, optional media (a video
 * player or an image), the title and message, the caller's own content, and then either a loading
 * spinner or the action buttons. actionButtons picks a row or a column from the label lengths, and
 * both button styles draw through filledButton. The previews cover each mode with and without an
 * icon, and use an empty label to hide a button.
 */
package app.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.shape.RoundedCornerShape
import app.theme.MaltTheme
import app.theme.ThemeAccessor
import app.player.ui.VideoUrlPlayer
import app.ui.rating.MaltText
import app.device4.VideoFileChecker
import coil.compose.rememberAsyncImagePainter
import com.lorsatra.wplay.R
import com.lorsatra.malt_android.component.modal.MaltModalData

/**
 * Preview of the FULL layout with short labels and no icon, so the media block and its spacer are
 * skipped.
 */
@Preview(name = "Full Modal")
@Composable
fun MaltFullModalPreview() {
    MaltTheme {
        MaltModal(
            modalData = MaltModalData(
                type =  SheetMode.FULL,
                title = "A - primary button text setup",
                content = "This is an example of using the MaltModal API.",
                primaryButtonText = AnnotatedString("Confirm"),
                secondaryButtonText = AnnotatedString("Cancel")

            ),
            onDismissRequest = {}
        )
    }
}


@Preview(name = "Full Modal with Icon")
@Composable
fun MaltFullModalPreviewWithIcon() {
    MaltTheme {
        MaltModal(
            modalData = MaltModalData(
                type =  SheetMode.FULL,
                iconResId = R.drawable.ic_malt_logo,
                title = "A - primary button text setup",
                content = "This is an example of using the MaltModal API.",
                primaryButtonText = AnnotatedString("Confirm"),
                secondaryButtonText = AnnotatedString("Cancel")

            ),
            onDismissRequest = {}
        )
    }
}

/**
 * An empty secondary label leaves only the primary button, and that button spans the whole width.
 */
@Preview(name = "Full Without Secondary Action")
@Composable
fun MaltFullModalPreviewWithoutSecondaryAction() {
    MaltTheme {
        MaltModal(
            modalData = MaltModalData(
                type =  SheetMode.FULL,
                iconResId = R.drawable.ic_malt_logo,
                title = "A - primary button text setup",
                content = "This is an example of using the MaltModal API.",
                primaryButtonText = AnnotatedString("Confirm"),
                secondaryButtonText = AnnotatedString("")

            ),
            onDismissRequest = {}
        )
    }
}

/**
 * An empty primary label leaves only the secondary button.
 */
@Preview(name = "Full Without Primary Action")
@Composable
fun MaltFullModalPreviewWithoutPrimaryAction() {
    MaltTheme {
        MaltModal(
            modalData = MaltModalData(
                type =  SheetMode.FULL,
                iconResId = R.drawable.ic_malt_logo,
                title = "A - primary button text setup",
                content = "This is an example of using the MaltModal API.",
                primaryButtonText = AnnotatedString(""),
                secondaryButtonText = AnnotatedString("Cancel")

            ),
            onDismissRequest = {}
        )
    }
}

@Preview(name = "Full Two Long Actions")
@Composable
fun MaltFullModalPreviewLongAction() {
    MaltTheme {
        MaltModal(
            modalData = MaltModalData(
                type =  SheetMode.FULL,
                iconResId = R.drawable.ic_malt_logo,
                title = "A - primary button text setup",
                content = "This is an example of using the MaltModal API.",
                primaryButtonText = AnnotatedString("Confirm Long button"),
                secondaryButtonText = AnnotatedString("Cancel long button")

            ),
            onDismissRequest = {}
        )
    }
}

/**
 * Same data as the full-screen preview, but in DIALOG mode, so it renders as the card with the
 * close button.
 */
@Preview(name = "Modal")
@Composable
fun MaltModalPreview() {
    MaltTheme {
        MaltModal(
            modalData = MaltModalData(
                type =  SheetMode.DIALOG,
                title = "A - primary button text setup",
                content = "This is an example of using the MaltModal API.",
                primaryButtonText = AnnotatedString("Confirm"),
                secondaryButtonText = AnnotatedString("Cancel")

            ),
            onDismissRequest = {}
        )
    }
}

@Preview(name = "Modal with Icon")
@Composable
fun MaltModalPreviewWithIcon() {
    MaltTheme {
        MaltModal(
            modalData = MaltModalData(
                type =  SheetMode.DIALOG,
                iconResId = R.drawable.ic_malt_logo,
                title = "A - primary button text setup",
                content = "This is an example of using the MaltModal API.",
                primaryButtonText = AnnotatedString("Confirm"),
                secondaryButtonText = AnnotatedString("Cancel")

            ),
            onDismissRequest = {}
        )
    }
}

@Preview(name = "Without Secondary Action")
@Composable
fun MaltModalPreviewWithoutSecondaryAction() {
    MaltTheme {
        MaltModal(
            modalData = MaltModalData(
                type =  SheetMode.DIALOG,
                iconResId = R.drawable.ic_malt_logo,
                title = "A - primary button text setup",
                content = "This is an example of using the MaltModal API.",
                primaryButtonText = AnnotatedString("Confirm"),
                secondaryButtonText = AnnotatedString("")

            ),
            onDismissRequest = {}
        )
    }
}

@Preview(name = "Without Primary Action")
@Composable
fun MaltModalPreviewWithoutPrimaryAction() {
    MaltTheme {
        MaltModal(
            modalData = MaltModalData(
                type =  SheetMode.DIALOG,
                iconResId = R.drawable.ic_malt_logo,
                title = "A - primary button text setup",
                content = "This is an example of using the MaltModal API.",
                primaryButtonText = AnnotatedString(""),
                secondaryButtonText = AnnotatedString("Cancel")

            ),
            onDismissRequest = {}
        )
    }
}

@Preview(name = "Two Long Actions")
@Composable
fun MaltModalPreviewLongAction() {
    MaltTheme {
        MaltModal(
            modalData = MaltModalData(
                type =  SheetMode.DIALOG,
                iconResId = R.drawable.ic_malt_logo,
                title = "A - primary button text setup",
                content = "This is an example of using the MaltModal API.",
                primaryButtonText = AnnotatedString("Confirm Long button"),
                secondaryButtonText = AnnotatedString("Cancel long button")

            ),
            onDismissRequest = {}
        )
    }
}

/**
 * Callers that need to react to the buttons must pass the click lambdas, because the defaults do
 * nothing. onDismissRequest is required because it serves both the Dialog's own dismiss events
 * and, in DIALOG mode, the close button.
 */
@Composable
fun MaltModal(
    modifier: Modifier = Modifier,
    modalData:MaltModalData,
    onPrimaryButtonClick: () -> Unit = {},
    onSecondaryButtonClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
    onDismissRequest: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = modalData.type == SheetMode.DIALOG),
    ) {
        MaltModalContent(
            modifier = modifier,
            modalData = modalData,
            onPrimaryButtonClick = onPrimaryButtonClick,
            onSecondaryButtonClick = onSecondaryButtonClick,
            content = content,
            onDismissRequest = onDismissRequest
        )
    }
}

/**
 * Can be used without MaltModal to draw the same body inside another container. Every size and
 * spacing below switches on modalData.type.
 */
@Composable
fun MaltModalContent(
    modifier: Modifier = Modifier,
    modalData :  MaltModalData,
    onPrimaryButtonClick: () -> Unit = {},
    onSecondaryButtonClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    // In DIALOG mode the 300dp value is the card's exact width. In FULL mode the 295dp value only
    // caps the column's width, and the column sits centered inside a box that fills the screen.
    val maxWidth = if (modalData.type == SheetMode.DIALOG) 300.dp else 295.dp
    // The caller's modifier is applied first, then the mode-specific size and background, then
    // wrapContentHeight, so the card's height follows its content.
    Box(
        modifier = modifier
            .then(
                if (modalData.type == SheetMode.DIALOG) Modifier
                    .width(maxWidth)
                    .background(
                        color = ThemeAccessor.color.background50,
                        shape = RoundedCornerShape(8.dp)
                    )
                else Modifier
                    .fillMaxSize()
                    .background(ThemeAccessor.color.background)
            )
            .wrapContentHeight(),
                    contentAlignment = Alignment.TopStart,
                    ) {
        // The 20dp/24dp padding applies only to the DIALOG card. In FULL mode the column has no
        // padding and is held to maxWidth instead. Center alignment matters mainly in FULL mode,
        // where the box is larger than the column.
        Column(
            modifier = Modifier
                .then(
                        if (modalData.type == SheetMode.DIALOG) Modifier
                            .padding(horizontal = 20.dp, vertical = 24.dp)
                        else Modifier.widthIn(max = maxWidth)
                    )
                .align(Alignment.Center)
        ,
                horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Media is shown when either a URL or a resource id is present. A null URL is
                    // passed on as an empty string, so modalMedia can take a non-null String. When
                    // both are set, the URL wins, because modalImage checks it first.
                    if(!modalData.iconUrl.isNullOrEmpty() || modalData.iconResId != null) {
                        modalMedia(
                            iconUrl = modalData.iconUrl ?: "",
                            iconResId = modalData.iconResId
                        )
                        Spacer(modifier = Modifier.height(if(modalData.type == SheetMode.DIALOG) 10.dp else 20.dp))
                    }
                    modalText(title = modalData.title, message= modalData.content,type = modalData.type)
                // Caller content goes between the text and the buttons, so the spinner or buttons
                // always come last.
                content()
                // Only the first matching branch runs. While isLoading is true the buttons are
                // hidden even if labels are set. If the modal is not loading and both labels are
                // empty, nothing follows the content.
                when {
                    modalData.isLoading -> {

                        Spacer(modifier = Modifier.height(if(modalData.type == SheetMode.DIALOG) 16.dp else 30.dp))
                        CircularProgressIndicator(
                            modifier = Modifier.size(if(modalData.type == SheetMode.DIALOG) 20.dp else 30.dp),
                            color = ThemeAccessor.color.primary10,
                            strokeWidth = 1.5.dp,
                            backgroundColor = ThemeAccessor.color.whiteOpacity10
                        )
                    }
                    // One non-empty label is enough to show the button area, and actionButtons
                    // then skips the empty one.
                    modalData.primaryButtonText.isNotEmpty() || modalData.secondaryButtonText.isNotEmpty() -> {
                        Spacer(modifier = Modifier.height(if(modalData.type == SheetMode.DIALOG) 24.dp else 30.dp))
                        actionButtons(
                            primaryText = modalData.primaryButtonText,
                            secondaryText = modalData.secondaryButtonText,
                            onPrimaryButtonClick = onPrimaryButtonClick,
                            onSecondaryButtonClick = onSecondaryButtonClick,
                        )

                    }
                }

            }
        // The close button is placed after the Column, so it draws on top of it in the card's
        // top-right corner. FULL mode has no close button, so it can only be closed through the
        // Dialog's own dismiss events.
        if(modalData.type == SheetMode.DIALOG) {
             closeButton(
                onClick = onDismissRequest,
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    }
}


/**
 * Draws the centered title and message, sized by mode. An empty string hides its line.
 */
@Composable
internal fun modalText(
    modifier: Modifier = Modifier,
    title :String,
    message: String,
    type: SheetMode
) {
    // Gap between title and message: 6dp in DIALOG, 8dp in FULL.
    val textPadding = if(type == SheetMode.DIALOG) 6.dp else 8.dp
    val titleTypography = if(type == SheetMode.DIALOG) ThemeAccessor.typography.subtitle2
                    else ThemeAccessor.typography.h3
    // FULL mode keeps the body2 style but enlarges it to 23sp.
    val messageTypography = if(type == SheetMode.DIALOG) ThemeAccessor.typography.body2
                    else ThemeAccessor.typography.body2.copy(
                        fontSize = 23.sp
                    )
    // spacedBy adds a gap only between children that exist, so a single line of text gets no extra
    // space.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(textPadding),
    ) {
        if (title.isNotEmpty()) {
                // The title wraps within 228dp even when the column is wider. The message has no
                // such cap.
                MaltText(
                    text = title,
                    modifier = Modifier.widthIn(max = 228.dp),
                    style = titleTypography,
                    color = ThemeAccessor.color.primaryText,
                    textAlign = TextAlign.Center,
                )
        }
        if (message.isNotEmpty()) {
                MaltText(
                    text = message,
                    style = messageTypography,
                    color = ThemeAccessor.color.secondaryText,
                    textAlign = TextAlign.Center,
                )

        }
    }
}


/**
 * Chooses between a video player and a still image for one media source. The default 90dp size
 * applies because MaltModalContent passes no modifier.
 */
@Composable
private fun modalMedia(
    modifier: Modifier = Modifier.size(90.dp),
    iconUrl: String,
    iconResId : Int?,
) {
    when {
        // Video is tried only for a non-empty URL that VideoFileChecker accepts. A resource id
        // always goes to the image branch.
        iconUrl.isNotEmpty() && VideoFileChecker.isVideoFile(iconUrl) -> {
            VideoUrlPlayer(
                modifier = modifier,
                url = iconUrl
            )
        }

        else -> {
            modalImage(
                modifier= modifier,
                iconUrl = iconUrl,
                iconResId = iconResId)
        }
    }
}

@Composable
private fun modalImage(
    modifier: Modifier = Modifier,
    iconUrl: String?,
    iconResId: Int?
) {
    // A URL is loaded asynchronously through Coil's rememberAsyncImagePainter. Otherwise a
    // drawable resource is used. If neither is set, painter is null and nothing is drawn.
    val painter = when {
        !iconUrl.isNullOrEmpty() -> rememberAsyncImagePainter(model = iconUrl)
        iconResId != null -> painterResource(id = iconResId) // works for drawables
        else -> null
    }

    // Only display image if painter is valid
    if (painter != null) {
        // A null contentDescription marks the image as decorative to accessibility services.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier.width(90.dp)
        )
    }
}

/**
 * Lays out up to two buttons, and omits any button whose label is empty. Each label's callback is
 * wired only to its own button.
 */
@Composable
internal fun actionButtons(
    primaryText: AnnotatedString,
    secondaryText: AnnotatedString,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    // Labels longer than 6 characters switch to a stacked layout. For example, "OK" and "Cancel"
    // (2 and 6) stay in a row, but "Confirm" (7) makes isLongText true. That means the previews'
    // "Confirm"/"Cancel" pair renders as a column.
    val isLongText = primaryText.length > 6 || secondaryText.length > 6

    if (isLongText) {
        // In the stacked layout the primary button is on top, and both buttons take the full width
        // with 10dp between them.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            if (primaryText.isNotEmpty()) {
                primaryButton(
                    text = primaryText,
                    modifier = Modifier.fillMaxWidth(),
                    onButtonClick = onPrimaryButtonClick
                )
            }
            if (secondaryText.isNotEmpty()) {
                secondaryButton(
                    text = secondaryText,
                    modifier = Modifier.fillMaxWidth(),
                    onButtonClick = onSecondaryButtonClick
                )
            }
        }
    } else {
        // In the row layout the secondary button is on the left and the primary on the right. With
        // equal weights the two buttons share the width evenly. If only one label is set, that
        // button's weight lets it fill the whole row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            if (secondaryText.isNotEmpty()) {
                secondaryButton(
                    text = secondaryText,
                    modifier = Modifier.weight(1f),
                    onButtonClick = onSecondaryButtonClick
                )
            }
            if (primaryText.isNotEmpty()) {
                primaryButton(
                    text = primaryText,
                    modifier = Modifier.weight(1f),
                    onButtonClick = onPrimaryButtonClick
                )
            }
        }
    }
}

@Composable
private fun primaryButton(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    // The primary style uses the theme's primary10 fill, the same color as the loading spinner.
    filledButton(
        text = text,
        containerColor = ThemeAccessor.color.primary10,
        modifier = modifier,
        onButtonClick = onButtonClick,
    )
}

@Composable
private fun secondaryButton(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    // The secondary style differs from the primary only in its background80 fill.
    filledButton(
        text = text,
        containerColor = ThemeAccessor.color.background80,
        modifier = modifier,
        onButtonClick = onButtonClick
    )
}

/**
 * Shared look for both button styles: flat, 4dp rounded corners, 13dp padding on all sides, and
 * primaryText-colored labels.
 */
@Composable
internal fun filledButton(
    text: AnnotatedString,
    containerColor: Color,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    // Passing null elevation removes the Material button's shadow and its press-state elevation
    // change.
    Button(
        onClick = onButtonClick,
        modifier = modifier,
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = ThemeAccessor.color.primaryText
        ),
        shape = RoundedCornerShape(4.dp),
        contentPadding = PaddingValues(13.dp),
    ) {

        // The label color is set here as well as through contentColor, so the Text does not rely
        // on the button's content color.
        Text(
            text = text,
            color = ThemeAccessor.color.primaryText,
        )
    }
}

/**
 * The modifier has no default because the caller must supply the TopEnd alignment inside the
 * parent Box.
 */
@Composable
private fun closeButton(
    modifier: Modifier ,
    onClick: () -> Unit
) {
    // IconButton provides the touch target and click handling. The drawable itself sets the
    // visible icon's size.
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // "Close" is the label that accessibility services announce for this button.
        Image(
            painter = painterResource(id = R.drawable.ic_modal_close),
            contentDescription = "Close"
        )
    }
}
