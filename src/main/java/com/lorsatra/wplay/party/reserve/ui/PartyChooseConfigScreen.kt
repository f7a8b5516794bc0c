/*
 * Draws the party setup screen from a PartyMakeUiState and sends every user action out through
 * callbacks; it holds no state of its own. PartyChooseConfigScreen stacks the privacy selector and
 * the name field, adds a passcode field and a play-control checkbox only for private parties, and
 * ends with reserve and start buttons. While isLoading is true, the form is replaced by a centered
 * animation that fades in and out. The privacy cards get their icon, title and description from
 * small lookups keyed on Privacy. Changes appear on screen only after the caller passes an updated
 * uiState back in.
 */
package com.lorsatra.wplay.party.reserve.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.preview.MaltButton
import app.ui.preview.MaltButtonSize
import app.ui.preview.PrimaryMaltButtonColors
import app.ui.preview.SecondaryMaltButtonColors
import app.ui.components.MaltCheckBox
import com.lorsatra.wplay.party.R
import com.lorsatra.wplay.party.make.PartyMakeUiState
import app.malt.inputfield.MaltInputField
import app.party.model.PlayControl
import app.party.model.Privacy
import app.playback3.Passcode
import app.ui.rating.MaltText
import app.theme.MaltTheme
import app.theme.ScreenSize
import app.theme.ThemeAccessor

/**
 * Every input is controlled: each field shows only what uiState holds, and edits reach the screen
 * only when the caller rebuilds uiState from the callbacks.
 */
@Composable
fun PartyChooseConfigScreen(
    uiState: PartyMakeUiState,
    onClickClose: () -> Unit,
    onClickReserve: () -> Unit,
    onClickStart: () -> Unit,
    onPartyNameChanged: (String) -> Unit,
    onPasscodeChanged: (Passcode) -> Unit,
    onPlayControlCheckChanged: (Boolean) -> Unit,
    onPrivacyChanged: (Privacy) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(
                onClickClose = onClickClose,
            )
        },
        backgroundColor = Color(0xD1000000),
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.TopStart,
            ) {
                // The form is composed only when not loading, so its fields leave composition
                // while loading. Both the form and the animation below sit in one Box. When
                // isLoading turns false, the form appears at once while the animation is still
                // fading out.
                if (!uiState.isLoading) {
                    // Padding comes before widthIn, so the 320dp cap limits the content inside the
                    // padding. On a MEDIUM or larger size class, the column is at most 320dp of
                    // content plus 60dp of side padding; otherwise it is 320dp plus 40dp.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = if (ThemeAccessor.sizeClass >= ScreenSize.MEDIUM) 30.dp else 20.dp)
                            .widthIn(
                                max = 320.dp,
                            )
                            .align(Alignment.TopCenter),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        PartyPrivacySelector(
                            modifier = Modifier.fillMaxWidth(),
                            privacy = uiState.privacy,
                            onPrivacySelected = onPrivacyChanged,
                        )

                        Spacer(modifier = Modifier.height(24.dp))

                        // The warning is a string resource id or null. A null id becomes an empty
                        // string, so the field always gets a non-null helper text.
                        PartyNameInputField(
                            modifier = Modifier.fillMaxWidth(),
                            name = uiState.partyName,
                            helperText = uiState.partyNameWarningMessage
                                ?.let { stringResource(it) }
                                .orEmpty(),
                            onNameChanged = onPartyNameChanged,
                        )

                        // The passcode and play-control sections exist only for PRIVATE. Switching
                        // to PUBLIC removes them from composition, but this screen does not clear
                        // the passcode or play-control values in uiState.
                        if (uiState.privacy == Privacy.PRIVATE) {
                            Spacer(modifier = Modifier.height(16.dp))

                            Divider(color = ThemeAccessor.color.opacity10, thickness = 1.dp)

                            Spacer(modifier = Modifier.height(16.dp))

                            PasscodeInputField(
                                modifier = Modifier.fillMaxWidth(),
                                passcode = uiState.passcode,
                                helperText = uiState.passcodeWarningMessage
                                    ?.let { stringResource(it) }
                                    .orEmpty(),
                                onPasscodeChanged = onPasscodeChanged,
                            )

                            Spacer(modifier = Modifier.height(16.dp))

                            Divider(color = ThemeAccessor.color.opacity10, thickness = 1.dp)

                            Spacer(modifier = Modifier.height(16.dp))

                            // Only PlayControl.HOST shows as checked; any other value shows
                            // unchecked.
                            val checked = uiState.playControl == PlayControl.HOST

                            PlayControlCheckBoxArea(
                                modifier = Modifier.fillMaxWidth(),
                                checked = checked,
                                onCheckedChange = onPlayControlCheckChanged,
                            ) {
                                // A tap anywhere on the row sends the opposite of the displayed
                                // value. For example, when checked is true, a row tap reports
                                // false. Taps on the checkbox itself go through onCheckedChange
                                // instead, and both paths end in the same callback.
                                onPlayControlCheckChanged(!checked)
                            }
                        }

                        Spacer(modifier = Modifier.height(32.dp))

                        // Both buttons use weight(1f), so they split the row width equally after
                        // the 5dp gap.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                        ) {
                            MaltButton(
                                modifier = Modifier.weight(1f),
                                size = MaltButtonSize.LARGE,
                                text = stringResource(R.string.party_reserve_button),
                                leadingIconResId = null,
                                colors = SecondaryMaltButtonColors(false),
                                onClick = onClickReserve
                            )

                            MaltButton(
                                modifier = Modifier.weight(1f),
                                size = MaltButtonSize.LARGE,
                                text = stringResource(R.string.party_start_button),
                                leadingIconResId = null,
                                colors = PrimaryMaltButtonColors(),
                                onClick = onClickStart
                            )
                        }
                    }
                }

                // This is aligned to the Box center, while the form is pinned to the top center.
                AnimatedVisibility(
                    visible = uiState.isLoading,
                    modifier = Modifier.align(Alignment.Center),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    PartyCustomLottie(size = 96, color = ThemeAccessor.color.primary40)
                }
            }
        }
    )
}

/**
 * The whole row is a click target through onClickArea, while the checkbox keeps its own
 * onCheckedChange. Because clickable comes before padding, the padded space still responds to
 * taps.
 */
@Composable
internal fun PlayControlCheckBoxArea(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClickArea: () -> Unit,
) {
    Row(
        modifier = modifier
            .clickable(
                onClick = onClickArea,
            )
            .padding(
                top = 8.dp,
                end = 19.dp,
                bottom = 16.dp,
            ),
        verticalAlignment = Alignment.Top,
    ) {
        // A plain Modifier is passed, so the checkbox keeps its own size and is not stretched by
        // the row.
        MaltCheckBox(
            modifier = Modifier,
            checked = checked,
            onCheckedChange = onCheckedChange,
        )

        Spacer(modifier = Modifier.width(8.dp))

        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            // The title and the description are stacked with a 4dp gap; each is a fixed string
            // resource and does not depend on checked.
            MaltText(
                text = stringResource(R.string.party_play_control_checkbox_title),
                style = ThemeAccessor.typography.body1,
                color = ThemeAccessor.color.primaryText,
            )

            Spacer(modifier = Modifier.height(4.dp))

            MaltText(
                text = stringResource(R.string.party_play_control_checkbox_description),
                style = ThemeAccessor.typography.body3,
                color = ThemeAccessor.color.tertiaryText,
            )
        }
    }
}

/**
 * Returns the string resource id of the card description. The when has no else branch, so any new
 * Privacy value must get a case here before this compiles.
 */
private fun getPrivacyDescription(privacy: Privacy): Int {
    return when (privacy) {
        Privacy.PUBLIC ->
            R.string.public_party_description

        Privacy.PRIVATE ->
            R.string.private_party_description
    }
}

@DrawableRes
private fun getPrivacyIcon(privacy: Privacy, isSelected: Boolean): Int {
    return when (privacy) {
        Privacy.PUBLIC -> if (isSelected) {
            R.drawable.ic_party_privacy_public_selected
        } else {
            R.drawable.ic_party_privacy_public
        }

        Privacy.PRIVATE -> if (isSelected) {
            R.drawable.ic_party_privacy_private_selected
        } else {
            R.drawable.ic_party_privacy_private
        }
    }
}

/**
 * Returns the string resource id of the card title, with one case for each Privacy value, like the
 * description lookup above.
 */
private fun getPrivacyTitle(privacy: Privacy): Int {
    return when (privacy) {
        Privacy.PUBLIC ->
            R.string.public_party_title

        Privacy.PRIVATE ->
            R.string.private_party_title
    }
}

@Composable
private fun PartyNameInputField(
    modifier: Modifier = Modifier,
    name: String,
    helperText: String,
    onNameChanged: (String) -> Unit,
) {
    // The label parameter gets the placeholder string and labelText gets the label string. The
    // warning text goes in as errorText, and input is limited to 20 characters through maxLength.
    MaltInputField(
        modifier = modifier,
        value = name,
        label = stringResource(R.string.input_party_name_placeholder),
        labelText = stringResource(R.string.input_party_name_label),
        errorText = helperText,
        maxLength = 20,
        onValueChange = onNameChanged,
    )
}

/**
 * Each card is selected when privacy equals its own value, so exactly one of the two is
 * highlighted at a time.
 */
@Composable
private fun PartyPrivacySelector(
    modifier: Modifier = Modifier,
    privacy: Privacy,
    onPrivacySelected: (Privacy) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        // The same weighted modifier is reused for both cards, so they get equal widths on either
        // side of the 8dp spacer.
        val modifierLeft = Modifier.weight(1f)
        PrivacyButton(
            modifier = modifierLeft,
            privacy = Privacy.PUBLIC,
            isSelected = privacy == Privacy.PUBLIC,
            onClick = onPrivacySelected,
        )

        Spacer(modifier = Modifier.width(8.dp))

        PrivacyButton(
            modifier = modifierLeft,
            privacy = Privacy.PRIVATE,
            isSelected = privacy == Privacy.PRIVATE,
            onClick = onPrivacySelected,
        )
    }
}

/**
 * Each edit wraps the raw text in a new Passcode and forwards it. No filtering happens here: the
 * number keyboard with a Done action is the only input hint.
 */
@Composable
internal fun PasscodeInputField(
    modifier: Modifier = Modifier,
    passcode: Passcode,
    helperText: String,
    onPasscodeChanged: (Passcode) -> Unit,
) {
    MaltInputField(
        modifier = modifier,
        value = passcode.value,
        label = stringResource(R.string.passcode_not_enough_length),
        labelText = stringResource(R.string.passcode_input_title),
        errorText = helperText,
        onValueChange = { changedText -> onPasscodeChanged(Passcode(changedText)) },
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        )
    )
}

/**
 * A card that reports its own privacy on click. Width is capped at 156dp and height is at least
 * 172dp, so both cards keep the same minimum size even if their text differs.
 */
@Composable
internal fun PrivacyButton(
    modifier: Modifier = Modifier,
    privacy: Privacy,
    isSelected: Boolean,
    onClick: (Privacy) -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)

    // The border is always 1dp and only turns transparent when unselected, so selecting a card
    // changes its color without shifting the layout. Clickable comes before both paddings, so the
    // padded area is part of the touch target.
    Box(
        modifier = modifier
            .widthIn(max = 156.dp)
            .heightIn(min = 172.dp)
            .background(
                color = ThemeAccessor.color.background,
                shape = shape,
            )
            .border(
                1.dp,
                if (isSelected) ThemeAccessor.color.primary10 else Color.Transparent,
                shape
            )
            .clickable(
                onClick = { onClick(privacy) },
            )
            .padding(horizontal = 12.dp)
            .padding(
                top = 12.dp,
                bottom = 14.dp,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) overrides the Box's TopStart alignment, so the content is centered inside
        // the card's minimum height.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The image has a null contentDescription, so accessibility services skip it and rely
            // on the title text below.
            Image(
                modifier = Modifier.size(90.dp),
                painter = painterResource(
                    getPrivacyIcon(
                        privacy = privacy,
                        isSelected = isSelected,
                    )
                ),
                contentDescription = null
            )
            // The title is cut to one line with an ellipsis, and its color separates selected from
            // unselected cards; the description below stays tertiary in both states.
            MaltText(
                text = stringResource(getPrivacyTitle(privacy)),
                style = ThemeAccessor.typography.body1,
                color = if (isSelected) ThemeAccessor.color.primaryText
                else ThemeAccessor.color.tertiaryText,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The description allows two lines before an ellipsis, so a long localized string
            // cannot push the card past its height in an unexpected way.
            MaltText(
                text = stringResource(getPrivacyDescription(privacy)),
                style = ThemeAccessor.typography.caption11,
                color = ThemeAccessor.color.tertiaryText,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * The four previews cover each privacy value in both selection states, wrapped in MaltTheme so
 * ThemeAccessor values resolve.
 */
@Preview
@Composable
private fun PublicUnselectedButtonPreview() {
    MaltTheme {
        PrivacyButton(
            privacy = Privacy.PUBLIC,
            isSelected = false,
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun PublicSelectedButtonPreview() {
    MaltTheme {
        PrivacyButton(
            privacy = Privacy.PUBLIC,
            isSelected = true,
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun PrivateUnselectedButtonPreview() {
    MaltTheme {
        PrivacyButton(
            privacy = Privacy.PRIVATE,
            isSelected = false,
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun PrivateSelectedButtonPreview() {
    MaltTheme {
        PrivacyButton(
            privacy = Privacy.PRIVATE,
            isSelected = true,
            onClick = {},
        )
    }
}

/**
 * The screen preview uses a default PartyMakeUiState and no-op callbacks, so what it shows depends
 * entirely on that state's default values.
 */
@Preview
@Composable
private fun PartyChooseConfigScreenPreview() {
    MaltTheme {
        PartyChooseConfigScreen(
            uiState = PartyMakeUiState(),
            onClickClose = {},
            onPrivacyChanged = {},
            onPartyNameChanged = {},
            onPasscodeChanged = {},
            onClickReserve = {},
            onClickStart = {},
            onPlayControlCheckChanged = {},
        )
    }
}
