/*
 * Draws a full-screen TV alert as a focusable popup with an image, a title, an optional
 * description and a row holding a back button and a confirm button. TvImageAlert wraps
 * TvImageLayout in a Popup, and both the back key and the back button call uiState.onClickBack, so
 * the caller decides what dismissing does. All texts come from string resource ids in
 * DialogUiState, and DialogSpace supplies the vertical gaps between the blocks.
 */
package alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.resources11.ResourceStrings
import app.tv.text.AppColors
import app.tv.text.TvDescription
import app.tv.text.TvHeader
import app.tv.ui.TvAlertButton

@Composable
fun TvImageAlert(uiState: DialogUiState, space: DialogSpace) {
    // Focusable lets the popup take key input, and dismissOnBackPress sends the back key to
    // onDismissRequest.
    val properties = PopupProperties(
        dismissOnBackPress = true,
        focusable = true,
    )
    Popup(
        onDismissRequest = uiState.onClickBack,
        properties = properties
    ) {
        TvImageLayout(uiState, space)
    }
}

@Composable
fun TvImageLayout(uiState: DialogUiState, space: DialogSpace) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.tvDialogBackground),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(uiState.imageResource),
                contentDescription = "image",
                modifier = Modifier
                    .width(200.dp)
                    .height(200.dp)
            )
            Spacer(modifier = Modifier.height(space.imageToTitle))
            TvHeaderText(uiState.titleResource)
            // Without a description both the text and its gap are skipped, so the title is
            // followed directly by the descriptionToButton gap.
            if (uiState.descriptionResource != null) {
                Spacer(modifier = Modifier.height(space.titleToDescription))
                TvDescriptionText(uiState.descriptionResource)
            }
            Spacer(modifier = Modifier.height(space.descriptionToButton))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The back label is a fixed string while the confirm label comes from uiState; the
                // trailing true is passed only to the confirm button.
                TvAlertButton(stringResource(ResourceStrings.do_back), uiState.onClickBack)
                Spacer(modifier = Modifier.width(6.dp))
                TvAlertButton(stringResource(uiState.confirmResource), uiState.onClickConfirm, true)
            }
        }
    }
}

/**
 * Shows a string resource id centered in the TV description style; TvHeaderText below does the
 * same with the header style.
 */
@Composable
fun TvDescriptionText(resId: Int) {
    TvDescription(text = stringResource(resId), textAlign = TextAlign.Center)
}

@Composable
fun TvHeaderText(resId: Int) {
    TvHeader(text = stringResource(resId), textAlign = TextAlign.Center)
}
