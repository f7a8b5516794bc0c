/*
 * Shows a full-screen TV popup whose right-hand panel lists options the user can pick. The generic
 * overload unwraps the option list and passes it into the non-generic dialog shell. The shell
 * builds a FocusRequester, asks for focus once, and hands that requester to the content lambda,
 * where OptionList attaches it to the list and to its starting rows. Row clicks are reported to
 * the caller, and the check marks come only from each option's isSelected, so the caller must
 * supply updated options for a change to show. Dismissing the popup, the D-pad back event and the
 * back button all call onClose.
 */
package app.tv.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import app.tv.text.TvDescription
import app.tv.text.TvMenuDescription
import app.tv.text.TvMenuText
import app.tv.text.TvTitle
import app.tv.text.AppColors.tvDialogBackground as TvDialogBackground
import app.tv.text.AppColors.tvDefaultBlack as TvDefaultBlack
import app.tv.text.AppColors.unFocusedBackgroundColor as UnFocusedBackgroundColor
import app.tv.text.AppColors.focusedBackgroundColor as FocusedBackgroundColor
import app.resources8.DrawableIds
import app.focus2.VerticalGridLayout
import focus.keys.onDpadEvent

@Composable
fun <T> TvMultiSelectDialog(
    title: String,
    subtitle: String = "",
    options: List<SelectOption<T>>?,
    onClickItem: (SelectOption<T>) -> Unit,
    onClickClose: () -> Unit,
) {
    // A null list renders nothing at all, so null means the dialog is hidden rather than showing
    // an empty panel.
    options?.let {
        // The trailing lambda takes a FocusRequester, so this resolves to the non-generic shell
        // below, and its parameter onClickBack is that requester.
        TvMultiSelectDialog(
            title = title,
            onClose = onClickClose,
            subtitle = subtitle,
            isShouldShow = true,
        ) { onClickBack ->
            OptionList(
                options = it,
                onClickItem = onClickItem,
                onClickBack = onClickBack,
            )
        }
    }
}

@Composable
internal fun OptionHeader(title: String, description: String) {
    Column(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(35.dp))
        TitleText(title)
        // A blank description, including one of only spaces, drops both the text and its 3dp
        // spacer, so the header is just the title.
        if (description.isNotBlank()) {
            Spacer(modifier = Modifier.height(3.dp))
            DescriptionText(description)
        }
    }
}

@Composable
internal fun DescriptionText(text: String) {
    TvDescription(text = text)
}

@Composable
internal fun TitleText(text: String) {
    TvTitle(text = text)
}

@Composable
internal fun <T> OptionItem(
    option: SelectOption<T>,
    isSelected: Boolean,
    focusRequester: FocusRequester? = null,
    onClickItem: (SelectOption<T>) -> Unit,
) {
    // The Surface colors only cover the container and content, so this local flag separately
    // drives the text styling and the check-mark tint.
    var isFocused by remember { mutableStateOf(false) }

    // A focused scale of 1f and a zero-radius shape keep a focused row the same size and
    // square-edged, so only its colors change.
    Surface(
        onClick = {
            onClickItem(option)
        },
        modifier = if (focusRequester != null) {
            Modifier.focusRequester(focusRequester)
        } else {
            Modifier
        }
            .onFocusChanged {
                // This also counts focus held by a descendant, not only by the Surface itself.
                isFocused = it.hasFocus || it.isFocused
            }
            .fillMaxWidth()
            .height(50.dp),
        shape = ClickableSurfaceDefaults.shape(shape = RoundedCornerShape(0.dp)),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color.Transparent,
            contentColor = Color(0xFFE5E5E5),
            focusedContainerColor = Color(0xFFBDBDBD),
            focusedContentColor = Color.Black,
        ),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TvMenuText(
                text = option.title,
                selected = isFocused,
            )
            // This uses isNotEmpty, unlike the header's isNotBlank, so a description of only
            // spaces still adds a line here.
            if (option.description.isNotEmpty()) {
                TvMenuDescription(
                    text = option.description,
                    selected = isFocused,
                )
            }
        }
        // The tint is swapped on focus so the check stays visible against the light focused
        // container.
        if (isSelected) {
            Image(
                painter = painterResource(id = DrawableIds.ic_check_22),
                contentDescription = "icon",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 25.dp),
                colorFilter = ColorFilter.tint(
                    if (isFocused) UnFocusedBackgroundColor else FocusedBackgroundColor,
                ),
            )
        }
    }
}

@Composable
private fun <T> OptionList(
    options: List<SelectOption<T>>,
    onClickItem: (SelectOption<T>) -> Unit,
    onClickBack: FocusRequester,
) {
    // The same requester goes on the scrolling container and on the starting rows chosen below.
    VerticalGridLayout(
        modifier = Modifier
            .focusRequester(onClickBack)
            .verticalScroll(rememberScrollState()),
    ) {
        // This is computed once per composition. For [A, B(selected), C] it is true, so only B
        // gets the requester; with none selected, only index 0 gets it.
        val isSomeSelected = options.any { it.isSelected }
        for ((index, option) in options.withIndex()) {
            OptionItem(
                option = option,
                isSelected = option.isSelected,
                // Initial focus goes to the selected items, or to the first item when none is selected.
                focusRequester = if (option.isSelected || (!isSomeSelected && index == 0)) {
                    onClickBack
                } else {
                    null
                },
                onClickItem = onClickItem,
            )
        }
    }
}

@Composable
fun TvMultiSelectDialog(
    title: String,
    subtitle: String = "",
    isShouldShow: Boolean = true,
    onClose: () -> Unit = {},
    content: @Composable ColumnScope.(FocusRequester) -> Unit,
) {
    // The content lambda receives this requester; LaunchedEffect(Unit) runs its request only when
    // the dialog first enters composition.
    val focusRequester = FocusRequester()
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // With focusable set, the popup takes key input, and back presses or outside dismissal are
    // routed to onClose.
    Popup(
        onDismissRequest = onClose,
        properties = PopupProperties(focusable = true, dismissOnBackPress = true),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(TvDialogBackground),
        ) {
            // These references let the back button be placed relative to the option panel.
            val (backButton, optionColumn) = createRefs()
            // The panel is a fixed 325dp column pinned to the right edge, and its D-pad back event
            // also calls onClose.
            Column(
                modifier = Modifier
                    .width(325.dp)
                    .fillMaxHeight()
                    .onDpadEvent(onBack = onClose)
                    .background(TvDefaultBlack)
                    .constrainAs(optionColumn) {
                        end.linkTo(parent.end)
                    },
            ) {
                OptionHeader(title, subtitle)
                Spacer(modifier = Modifier.height(30.dp))
                content(focusRequester)
            }
            // isShouldShow only decides whether the back button appears; the panel renders either
            // way.
            if (isShouldShow) {
                TvBackButton(
                    { onClose() },
                    Modifier
                        .padding(30.dp)
                        .constrainAs(backButton) {
                            top.linkTo(parent.top)
                            // This puts the back button at the top, just left of the panel, with
                            // 30dp padding around it.
                            end.linkTo(optionColumn.start)
                        },
                )
            }
        }
    }
}
