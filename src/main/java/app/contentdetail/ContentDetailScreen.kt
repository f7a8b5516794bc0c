/*
 * Renders a content detail page from a view model. The route composable reads the view model's UI
 * state, dialog holder and bottom sheet holder, passes them to the screen, and turns each one-off
 * side effect into a navigation callback. The screen shows a spinner, an error page with retry, or
 * a lazy list holding a header and a tab section, with a top app bar over the list. One list state
 * is shared by the list, a nested-scroll connection, the tab section's offset and the bar's fading
 * background, so scrolling inside the tabs first scrolls the header away. A dialog and a bottom
 * sheet are drawn above everything while their states are non-null.
 */
package app.contentdetail

import com.lorsatra.wplay.R
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import content.detail.ui.ContentDetailItem as MaltBottomSheetPendingObject
import app.contentdetail.dialog.ContentDetailDialog
import app.detail.actions.ContentClickListener as TabEventListener
import app.content.detail.ContentDetailHeader
import app.cell.ui.ContentDetailHeader
import app.content.actions.ContentActionListener as BottomSheetEventListener
import app.content.actions.PreviewActionListener
import app.content.actions.DialogActionListener
import app.content.detail.ContentDetailHeader.Thumbnail2.BackDrop as VideoAspectThumbnail
import app.content.detail.ShareMenuOption
import app.party2.PartyMakeArgument
import app.contentaction.ContentDialogState as MaltDialogPendingObject
import app.detail2.ContentDetailBottomSheetDialog
import app.action.Action as ContentDetailSideEffect
import content.detail.ui2.ContentDetailUiState as ContentDetailState
import app.cell.detail.ContentDetailTabSection
import app.player.ui.MaltTopAppBar
import cast.ui.CastButton
import app.error.ui.ErrorPage
import app.error.ui.ErrorRetryButton
import app.ui.rating.MaltText
import app.theme.ThemeAccessor as MaltTheme
import app.ui.preview.MenuItem2 as MaltTopAppBarItem
import app.playback2.PlayerArguments
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.wplay.contentDetail.viewModel.ContentDetailViewModel

/**
 * One height is used for the header's top padding, the tab section's offset and height, and the
 * bar itself, so changing it moves all of them together.
 */
private val TopAppBarHeight = 56.dp

/**
 * Every callback defaults to doing nothing, so a side effect or menu action reaches the host only
 * if the host supplies the matching lambda.
 */
@Composable
fun ContentDetailRoute(
    navController: NavController,
    model: ContentDetailViewModel = hiltViewModel(),
    onCellClick: (ActionUrlRelation) -> Unit = {},
    onHeaderClick: (Uri) -> Unit = {},
    onBackClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    cellEventListener: (String, List<MappingSource>) -> Unit = { _, _ -> },
    onRateContent: (contentCode: String, mappings: List<MappingSource>, title: String) -> Unit = { _, _, _ -> },
    onPersonClick: (BuyNowContent) -> Unit = {},
    onTagClick: (String) -> Unit = {},
    onDownloadClick: (PlayerArguments) -> Unit = {},
    onMoreClick: (youtubeId: String) -> Unit = {},
    onSelectItem: (args: PartyMakeArgument) -> Unit = {},
    onSelectSales: (salesUri: Uri) -> Unit = {},
    onSelectEvent: (eventSalesCode: SalesCode) -> Unit = {},
    onRetry: () -> Unit = {},
    onBannerClick: (EventBannerCell) -> Unit = {},
) {
    // Collects the UI state only while the lifecycle is at least started, and recomposes the
    // screen on each new state.
    val uiState by model.uiStateFlow.collectAsStateWithLifecycle()
    // Both holders expose state objects whose .value is read during composition below, so a change
    // to either one recomposes this route.
    val bottomSheetState = model.bottomSheetHolder.bottomSheetState
    val dialogState = model.dialogHolder.dialogState

    // Keyed on Unit, the collection starts once, lasts as long as this composition and is
    // cancelled when the route leaves. The lambdas it calls are the ones captured on the first
    // composition.
    LaunchedEffect(Unit) {
        model.sideEffectSharedFlow.collect { sideEffect ->
            when (sideEffect) {
                is ContentDetailSideEffect.BuyNow -> onPersonClick(sideEffect.buyNowContent)
                is ContentDetailSideEffect.PlayWebtoon -> onTagClick(sideEffect.contentCode)

                is ContentDetailSideEffect.MakeParty -> onSelectItem(sideEffect.partyMakeArgument)

                is ContentDetailSideEffect.NavigateToPedia -> onSelectSales(sideEffect.uri)

                is ContentDetailSideEffect.NavigateToSubPage -> {
                    // A sub page goes through onHeaderClick rather than onSelectSales.
                    onHeaderClick(sideEffect.uri)
                }

                is ContentDetailSideEffect.Navigate -> navController.navigate(Uri.parse(sideEffect.uri))

                is ContentDetailSideEffect.PurchaseContent ->
                    cellEventListener(sideEffect.contentCode, sideEffect.mappingSources)

                is ContentDetailSideEffect.PlayVideo -> onDownloadClick(sideEffect.playerArguments)

                is ContentDetailSideEffect.NavigateRelatedPackage -> onSelectEvent(sideEffect.salesCode)

                is ContentDetailSideEffect.GiftContent ->
                    onRateContent(sideEffect.contentCode, sideEffect.mappingSources, sideEffect.title)

                is ContentDetailSideEffect.PlayYoutube -> onMoreClick(sideEffect.youtubeId)

                is ContentDetailSideEffect.SignInOrSingUp -> onBackClick()

                is ContentDetailSideEffect.Subscribe -> onShareClick()

                // Toasts and page or episode refreshes are handled by the fragment and the view
                // model; links that leave the app reach no callback of this route.
                else -> Unit
            }
        }
    }

    // A null holder value maps to a null dialog state, and the screen then shows no dialog.
    ContentDetailScreen(
        uiState = uiState,
        dialogState = dialogState.value?.toContentDialogState(),
        dialogEventListener = model.dialogHolder,
        bottomSheetState = bottomSheetState.value,
        bottomSheetEventListener = model.bottomSheetHolder,
        tabEventListener = model,
        cellEventListener = model,
        onCellClick = onCellClick,
        onTabClick = model::sendClickTabEvent,
        onBackClick = { navController.popBackStack() },
        onMenuItemClick = { menuItem ->
            when (menuItem) {
                // MEH is offered only while unset and MEH_CANCEL only while set, so each toggles.
                ShareMenuOption.MEH -> model.toggleMeh()
                ShareMenuOption.MEH_CANCEL -> model.toggleMeh()
                // The pedia URI is read from the model when the item is clicked, not when the menu
                // is built.
                ShareMenuOption.SHOW_ON_PEDIA -> onSelectSales(model.pediaUri)
                ShareMenuOption.SHARE -> onRetry()
            }
        },
        onRetry = model::refreshPage,
        onBannerClick = onBannerClick,
    )
}

/**
 * Holds no state of its own except the list state, so every change to what is shown arrives
 * through uiState, dialogState and bottomSheetState.
 */
@Composable
fun ContentDetailScreen(
    modifier: Modifier = Modifier,
    uiState: ContentDetailState,
    dialogState: MaltDialogPendingObject? = null,
    dialogEventListener: DialogActionListener,
    bottomSheetState: MaltBottomSheetPendingObject? = null,
    bottomSheetEventListener: BottomSheetEventListener,
    tabEventListener: TabEventListener,
    cellEventListener: PreviewActionListener,
    onCellClick: (ActionUrlRelation) -> Unit = {},
    onTabClick: (String) -> Unit = {},
    onBackClick: () -> Unit = {},
    onMenuItemClick: (menuItem: ShareMenuOption) -> Unit = {},
    onRetry: () -> Unit = {},
    onBannerClick: (EventBannerCell) -> Unit = {},
) {
    // This single list state drives the LazyColumn, the nested-scroll connection, the tab section
    // offset and the top bar's alpha.
    val listState = rememberLazyListState()
    // Remembered without keys, so one connection lives for the whole composition and always reads
    // the same remembered list state.
    val scrollConnection = remember {
        // Lets the list itself take upward scrolls until the header is gone; the tab section gets the rest.
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val yDelta = available.y
                val isScrollDown = yDelta < 0
                val isFirstVisibleItemScrolled = listState.firstVisibleItemIndex > 0

                // Consumes nothing on downward drags, so the tab section scrolls its own content
                // first. It also consumes nothing on upward drags once the header item is off
                // screen. Upward drags while the header is still visible, and zero deltas, fall
                // through to the outer list.
                return if (isFirstVisibleItemScrolled && isScrollDown || yDelta > 0) {
                    Offset.Zero
                } else {
                    // A negative y from an upward drag becomes a positive delta, which scrolls the
                    // outer list forward. Example: with 12px of header left, a drag of y = -30
                    // makes the list consume 12, this returns (0, -12), and the remaining -18 is
                    // left for the tab section.
                    val preDelta = -yDelta
                    val consumed = listState.dispatchRawDelta(preDelta)
                    Offset(0f, -consumed)
                }
            }
        }
    }
    // The offset modifier below needs whole pixels, so the bar height is converted once with the
    // current density.
    val topPadding = with(LocalDensity.current) { TopAppBarHeight.roundToPx() }
    // The value changes only when the header item leaves or returns, not on every scrolled pixel.
    // It is read inside the offset lambda during placement, so a change moves the tab section
    // without recomposing it.
    val tabSectionOffset by remember {
        derivedStateOf {
            // Keeps the tab section below the top app bar once the header has scrolled away.
            if (listState.firstVisibleItemIndex > 0) topPadding else 0
        }
    }
    // Keyed on the state, so it is rebuilt whenever a different sheet state is passed in.
    val isBottomSheetVisible by remember(bottomSheetState) {
        derivedStateOf { bottomSheetState != null }
    }
    // Keyed on the dialog state for the same reason. The flag drives the dialog's
    // AnimatedVisibility below.
    val isDialogVisible by remember(dialogState) {
        derivedStateOf { dialogState != null }
    }

    // maxHeight is measured after system-bar insets are removed, so the tab section's height below
    // excludes the status and navigation bars.
    BoxWithConstraints(
        modifier
            .windowInsetsPadding(WindowInsets.systemBars)
            .fillMaxSize()
            .background(color = MaltTheme.color.background)
    ) {
        // The top app bar is drawn only in the Success branch, so the loading and error views have
        // no back or menu buttons here.
        when (uiState) {
            is ContentDetailState.Loading -> {
                Box(Modifier.fillMaxSize()) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = MaltTheme.color.primary10,
                    )
                }
            }

            is ContentDetailState.Error -> {
                // The trailing lambda places the retry button between fixed spacers under the
                // error title and message.
                ErrorPage(
                    stringResource(id = R.string.connection_unavailable_modal_title),
                    stringResource(id = R.string.connection_unavailable_modal_message),
                ) {
                    Spacer(Modifier.height(30.dp))
                    ErrorRetryButton { onRetry() }
                    Spacer(Modifier.height(21.dp))
                }
            }

            is ContentDetailState.Success -> {
                // The list holds exactly two items, the header and the tab section. The
                // nested-scroll rules above depend on the header being item 0.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    item {
                        // A header whose thumbnail is not the video backdrop is pushed below the
                        // bar. A video backdrop starts at the very top, under the initially
                        // transparent bar.
                        ContentDetailHeader(
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = if (uiState.header.thumbnail !is VideoAspectThumbnail) {
                                        TopAppBarHeight
                                    } else {
                                        0.dp
                                    }
                                ),
                            uiState.header,
                            cellEventListener,
                            onCellClick,
                            onBannerClick,
                        )
                    }
                    item {
                        // The tab section's height is the full available height minus the bar.
                        // Example: with 800dp available it is 744dp tall, so after the header
                        // scrolls away and the 56dp offset applies, it exactly fills the area
                        // under the bar.
                        ContentDetailTabSection(
                            Modifier
                                .fillMaxWidth()
                                .offset { IntOffset(0, tabSectionOffset) }
                                .height(maxHeight - TopAppBarHeight)
                                .nestedScroll(scrollConnection),
                            uiState.tabUiState,
                            onTabClick,
                            tabEventListener,
                        )
                    }
                }

                // It is placed after the list inside the same box, so it is drawn on top of the
                // list.
                ContentDetailTopAppBar(
                    modifier = Modifier.fillMaxWidth(),
                    listState = listState,
                    useVideoAspectRatio = uiState.header.thumbnail is VideoAspectThumbnail,
                    menuItems = uiState.menuItems,
                    menuItemClick = onMenuItemClick,
                    onBackClick = onBackClick,
                )
            }
        }
    }

    // The sheet is composed only while its state is non-null, and it leaves composition as soon as
    // the state becomes null.
    if (bottomSheetState != null) {
        ContentDetailBottomSheetDialog(isBottomSheetVisible, bottomSheetState, bottomSheetEventListener)
    }

    // The dialog is placed last, so it is drawn above the list, the bar and any bottom sheet.
    AnimatedVisibility(visible = isDialogVisible) {
        if (dialogState != null) {
            ContentDetailDialog(dialogState, dialogEventListener)
        }
    }
}

/**
 * The default list state is a fresh one that never scrolls, so the bar stays transparent unless
 * the screen's list state is passed in.
 */
@Composable
fun ContentDetailTopAppBar(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    useVideoAspectRatio: Boolean = false,
    menuItems: List<ShareMenuOption> = emptyList(),
    menuItemClick: (menuItem: ShareMenuOption) -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // Whether the overflow menu is open. The flag is local to the bar and is reset on dismiss or
    // after any item click.
    val showMenu = remember { mutableStateOf(false) }

    // The box supplies constraints.maxWidth in pixels for the alpha calculation and maxWidth in dp
    // for the menu offset.
    BoxWithConstraints(modifier.height(TopAppBarHeight)) {
        val backgroundAlpha by remember {
            derivedStateOf {
                // The bar becomes opaque as the header scrolls underneath it.
                if (listState.firstVisibleItemIndex > 0) {
                    1f
                } else {
                    // Estimates the header height from the bar's width rather than measuring it:
                    // 16:9 for a video backdrop, square otherwise. The value is clamped to at
                    // least 1 so a zero width never divides by zero. Example: at a width of 1080px
                    // without video, a scroll offset of 540 gives alpha 0.5. With video the height
                    // is 607.5px, so the bar becomes opaque at about 608px.
                    val headerHeight = if (useVideoAspectRatio) {
                        constraints.maxWidth * 9f / 16f
                    } else {
                        constraints.maxWidth.toFloat()
                    }.coerceAtLeast(1f)
                    (listState.firstVisibleItemScrollOffset / headerHeight).coerceIn(0f, 1f)
                }
            }
        }

        // The background is the theme background at the computed alpha, so the bar is fully
        // transparent at scroll offset 0 and fully opaque once the header item is gone.
        MaltTopAppBar(
            Modifier,
            "",
            listOf(
                MaltTopAppBarItem.Icon(
                    resId = R.drawable.malt_ic_arrow_left_24,
                    backgroundColor = MaltTheme.color.blackOpacity80,
                    contentDescription = stringResource(id = R.string.do_back),
                    onClick = onBackClick
                )
            ),
            listOf(
                MaltTopAppBarItem.Custom { CastButton() },
                MaltTopAppBarItem.Icon(
                    resId = R.drawable.malt_ic_more_vertical_24,
                    backgroundColor = MaltTheme.color.blackOpacity80,
                    contentDescription = stringResource(id = R.string.show_more),
                    onClick = {
                        showMenu.value = true
                    }
                )
            ),
            MaltTheme.color.background.copy(alpha = backgroundAlpha),
            0.dp,
            false,
        )
        // Shifting the menu by the bar's full width horizontally places it toward the trailing
        // side, under the more button.
        DropdownMenu(
            expanded = showMenu.value,
            onDismissRequest = {
                showMenu.value = false
            },
            offset = DpOffset(maxWidth, 0.dp)
        ) {
            // One row per menu option, in list order. An empty list still opens an empty menu when
            // the more button is pressed.
            menuItems.forEach { item ->
                DropdownMenuItem(
                    onClick = {
                        menuItemClick(item)
                        showMenu.value = false
                    }
                ) {
                    // Each row's label comes from the option's own string resource.
                    MaltText(
                        stringResource(id = item.textResId),
                        style = MaltTheme.typography.body1,
                    )
                }
            }
        }
    }
}
