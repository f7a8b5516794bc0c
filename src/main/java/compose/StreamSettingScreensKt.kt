/*
 * Builds the TV settings panels for picking a license proxy, a server environment and a test
 * stream, plus the two row components they reuse. The proxy menu is driven entirely by a boolean
 * from the caller, while the server list and its current-server check both read from the
 * Hilt-provided TvSettingViewModel. The stream panel keeps its own filter text and derives a
 * case-insensitive filtered list from it. Choices leave these composables only through callbacks;
 * none of them changes the selection itself, and focus decides the visual state of each row.
 */
package compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.devsettings.model.Environment2 as Environment
import app.event2.clickableThrottling
import app.malt.inputfield.MaltInputField
import app.preview.SettingContentHeader
import app.resources11.Drawable2
import app.resources11.ResourceStrings
import app.theme.ThemeAccessor
import app.time.whiteBorder
import app.tv.text.AppColors
import app.tv.text.TvDefaultText
import app.ui.rating.MaltText
import com.lorsatra.domain.player.entity.Stream
import com.lorsatra.tv.ui.setting.viewModel.TvSettingViewModel
import focus.keys.isEnterAction

/**
 * 플레이어 라이선스 프록시를 선택하는 메뉴 UI를 구성하는 컴포저블.
 *
 * Branovex 프록시, 신규 프록시 중 하나를 선택할 수 있으며 선택 시 콜백을 호출한다.
 *
 * @param modifier 레이아웃 수정자.
 * @param isNewProxySelected 현재 신규 프록시가 선택되었는지 여부.
 * @param onClickProxy 프록시를 선택했을 때 호출되는 콜백. true면 신규 프록시, false면 Branovex 프록시.
 */
@Composable
fun PlayerLicenseProxySelectMenu(
    modifier: Modifier = Modifier,
    isNewProxySelected: Boolean,
    onClickProxy: (Boolean) -> Unit,
) {
    // focusGroup makes the header and both rows one group for focus traversal, so D-pad movement
    // is resolved inside this column first.
    Column(
        modifier = modifier
            .fillMaxSize()
            .focusGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SettingContentHeader(ResourceStrings.aos_tv_setting_server_change)
        // The two rows are mutually exclusive: exactly one gets selected = true, so one check mark
        // shows and that row pulls focus; for example isNewProxySelected = false marks Branovex
        // and clicking NewProxy reports true.
        SelectableItemRow(
            title = "Branovex",
            selected = !isNewProxySelected,
            onClick = {
                onClickProxy.invoke(false)
            }
        )
        SelectableItemRow(
            title = "NewProxy",
            selected = isNewProxySelected,
            onClick = {
                onClickProxy.invoke(true)
            }
        )
    }
}

/**
 * Lists server environments from the view model and passes the chosen Environment to
 * onClickServer; by default the model comes from hiltViewModel in the current owner.
 */
@Composable
fun ServerChangeView(
    onClickServer: (Environment) -> Unit,
    model: TvSettingViewModel = hiltViewModel(),
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SettingContentHeader(ResourceStrings.aos_tv_setting_server_change)

        LazyColumn {
            // No key is given to items, so rows are identified by their position in the returned
            // list.
            items(model.getServerMenuItems()) { server ->
                ServerItem(server, onClickServer)
            }
        }
    }
}

/**
 * Debug panel that shows every stream's fields, filters them by title and reports the tapped
 * stream or a reset request through the callbacks.
 */
@Composable
fun StreamTestView(
    streams: List<Stream>,
    currentStreamTitle: String,
    onClickStream: (Stream) -> Unit,
    onClickReset: () -> Unit
) {
    // Filter text lives only in this composition, so it starts empty each time the panel enters
    // composition.
    val filter = remember { mutableStateOf("") }
    // Keying remember on streams and filter.value rebuilds the derived list whenever either
    // changes; matching is a case-insensitive substring test on the title, with a null title
    // treated as empty. Example: filter "hd" keeps "Live HD" and "hdr test"; an empty filter keeps
    // every stream because any string contains "".
    val filteredStreams by remember(streams, filter.value) {
        derivedStateOf { streams.filter { it.title.orEmpty().contains(filter.value, true) } }
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Change Streams",
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth()
        )

        LazyColumn {
            // The controls sit in the first lazy item so they scroll away together with the stream
            // cards.
            item {
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .padding(20.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // One interaction source is shared by the button and whiteBorder so the
                        // border follows the button's own focus state.
                        val interactionSource = remember { MutableInteractionSource() }
                        // The button is labelled reset and is reached through focus and click; the
                        // white border shows when it has focus.
                        Button(
                            onClick = { onClickReset() },
                            modifier = Modifier.whiteBorder(interactionSource.collectIsFocusedAsState().value),
                            interactionSource = interactionSource,
                            colors = ButtonDefaults.buttonColors(backgroundColor = ThemeAccessor.color.primary10),
                            content = ComposableLambdas.lambda_1
                        )
                        MaltText(
                            text = "current stream : $currentStreamTitle",
                            color = ThemeAccessor.color.primaryText,
                            style = ThemeAccessor.typography.body3
                        )
                    }
                    // Each keystroke writes filter.value, which changes the remember key above and
                    // recomputes filteredStreams.
                    MaltInputField(
                        modifier = Modifier.border(
                            width = 2.dp,
                            color = ThemeAccessor.color.primaryText
                        ),
                        value = filter.value,
                        label = "filter title",
                        onValueChange = { filter.value = it }
                    )
                }
            }
            items(filteredStreams) { stream ->
                val interactionSource = remember { MutableInteractionSource() }
                // The card's click and its white border read the same interaction source, so the
                // border appears while this card is focused and a click hands this exact stream to
                // onClickStream.
                Column(
                    modifier = Modifier
                        .padding(20.dp)
                        .fillMaxWidth()
                        .background(ThemeAccessor.color.background40)
                        .clickableThrottling(interactionSource = interactionSource, indication = ripple()) {
                            onClickStream.invoke(stream)
                        }
                        .whiteBorder(interactionSource.collectIsFocusedAsState().value),
                    horizontalAlignment = Alignment.Start,
                ) {
                    MaltText(
                        text = "id : ${stream.id}",
                        color = ThemeAccessor.color.primaryText,
                        style = ThemeAccessor.typography.body3
                    )
                    MaltText(
                        text = "title : ${stream.title}",
                        color = ThemeAccessor.color.primaryText,
                        style = ThemeAccessor.typography.body3
                    )
                    // A null codec is printed as the literal text "null" rather than left blank.
                    MaltText(
                        text = "codec : ${stream.codec ?: "null"}",
                        color = ThemeAccessor.color.primaryText,
                        style = ThemeAccessor.typography.body3
                    )
                    MaltText(
                        text = "assetId : ${stream.assetId}",
                        color = ThemeAccessor.color.primaryText,
                        style = ThemeAccessor.typography.body3
                    )
                    MaltText(
                        text = "source : ${stream.source}",
                        color = ThemeAccessor.color.primaryText,
                        style = ThemeAccessor.typography.body3
                    )
                }
            }
        }
    }
}


// 아래는 재사용하는 컴포넌트

@Composable
fun SelectableItemRow(
    modifier: Modifier = Modifier,
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource? = null
) {
    // A caller-supplied interaction source lets the caller observe this row's focus; otherwise a
    // remembered one is created, and clickable and focusable share it so isFocused describes this
    // row.
    val localInteractionSource = interactionSource ?: remember { MutableInteractionSource() }

    val isFocused by localInteractionSource.collectIsFocusedAsState()
    val focusRequester = remember { FocusRequester() }
    // Keyed on selected, the effect runs on first composition and again only when selected flips,
    // so the row that becomes selected takes focus and an unselected row never does.
    LaunchedEffect(selected) {
        // 선택된 항목으로 포커스를 옮긴다
        if (selected) {
            focusRequester.requestFocus()
        }
    }

    // focusRequester is placed before focusable in the chain so requestFocus targets this row's
    // focusable node; the background reads isFocused and swaps color as focus moves.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableThrottling(
                interactionSource = localInteractionSource,
                indication = null,
                onClick = onClick
            )
            .background(
                color = if (isFocused) AppColors.focusedBackgroundColor else AppColors.unFocusedBackgroundColor
            )
            .focusRequester(focusRequester)
            .padding(start = 21.dp, top = 20.dp, end = 20.dp, bottom = 20.dp)
            .focusable(interactionSource = localInteractionSource),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text uses the opposite color of the background in both states, keeping it readable when
        // the row is focused or not.
        TvDefaultText(
            text = title,
            modifier = Modifier.weight(1f),
            color = if (isFocused) AppColors.unFocusedBackgroundColor else AppColors.focusedBackgroundColor,
            fontWeight = FontWeight.Bold
        )

        // The check icon is drawn only on the selected row and tinted with the same color as the
        // title.
        if (selected) {
            Image(
                painter = painterResource(id = Drawable2.ic_check_22),
                contentDescription = "$title check",
                colorFilter = ColorFilter.tint(
                    color = if (isFocused) AppColors.unFocusedBackgroundColor else AppColors.focusedBackgroundColor
                )
            )
        }
    }
}

/**
 * Server row that reacts to the Enter key instead of a click handler and shows a check when it
 * equals the view model's current server.
 */
@Composable
fun ServerItem(
    server: Environment,
    onClick: (Environment) -> Unit,
    model: TvSettingViewModel = hiltViewModel(),
) {
    // Set from the text's focus callback and read by the Box, so the border wraps the whole row
    // while the inner text holds focus.
    val isFocused = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .whiteBorder(isFocused.value),
        contentAlignment = Alignment.TopStart,
    ) {
        TvDefaultText(
            text = server.subdomain,
            modifier = Modifier
                .onFocusChanged {
                    isFocused.value = it.isFocused
                }
                .onKeyEvent {
                    // Only keys accepted by isEnterAction select the server and are consumed by
                    // returning true; any other key returns false so D-pad navigation still
                    // reaches the focus system.
                    if (it.nativeKeyEvent.isEnterAction()) {
                        onClick.invoke(server)
                        true
                    } else {
                        false
                    }
                }
                .padding(start = 21.dp, top = 20.dp, end = 0.dp, bottom = 20.dp)
                .focusable()
                .align(Alignment.CenterStart),
            fontWeight = FontWeight.Bold
        )
        // The check relies on equality between getCurrentServer() and this row's Environment, so
        // exactly the rows equal to the current server are marked.
        if (model.getCurrentServer() == server) {
            Image(
                painter = painterResource(id = Drawable2.ic_check_22), contentDescription = "check",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 20.dp),
            )
        }
    }
}
