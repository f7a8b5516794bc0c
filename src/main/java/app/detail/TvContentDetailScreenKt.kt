/*
 * Builds the TV content detail screen with Compose. TvContentDetailRoute collects the view model's
 * state and error flows and keeps two flags that open the play-source and sales-source dialogs,
 * then passes plain values down to TvContentDetailScreen. TvContentDetailScreen owns the trailer,
 * pause and info-visibility flags and reacts to lifecycle events and the back key. It stacks three
 * layers: a trailer or still backdrop, a fading info panel, and a loading spinner.
 * TvContentDetailInfo lays out the action controls and uses one local flag to switch the bottom
 * area between the description and the related-content row; D-pad handlers on the lowest visible
 * control set that flag.
 */
package app.detail

import com.lorsatra.wplay.R
import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.focus2.FadeAnimatedVisibility
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.tv.detail.viewmodel.TvContentDetailInfo as ContentDetailInfo
import com.lorsatra.tv.detail.viewmodel.TvContentDetailHeader as HeaderInfo
import com.lorsatra.tv.detail.viewmodel.InitFocus
import com.lorsatra.tv.detail.viewmodel.PlayState
import com.lorsatra.tv.detail.viewmodel.SalesState
import com.lorsatra.tv.detail.viewmodel.TvContentDetailMedia
import com.lorsatra.tv.detail.viewmodel.TvContentDetailViewModel
import app.tv.ui.SelectOption as MultiSelectItem
import app.tv.ui.TvBackButton
import app.tv.ui.TvMultiSelectDialog
import theater2.TheaterEpicCell
import focus.keys.onDpadEvent
import app.error.ui.ErrorPage
import app.focus.focusOnInitialVisibility
import app.focus.ifElse
import app.player2.ExoPlayerWrapper

/**
 * Controls are stacked in a fixed order: icon row, subscribe, episode, play, purchase. Each one's
 * downward handler moves to the related row only when no control below it is shown and related
 * content exists, so a down press from the lowest visible control reaches the bottom row.
 */
@Composable
fun TvContentDetailInfo(
    info: ContentDetailInfo,
    relatedContents: List<TheaterEpicCell>,
    isWish: Boolean,
    onClickWish: () -> Unit,
    userRating: Float,
    showComment: () -> Unit,
    showRating: () -> Unit,
    subscribe: () -> Unit,
    navigateToPlayer: (MappingSource) -> Unit,
    navigateToPurchase: (PurchaseType, SalesCode, Boolean) -> Unit,
    onBackPressed: () -> Unit,
    navigateToDetail: (Int, TheaterEpicCell) -> Unit,
    hasSeasonOrEpisodes: Boolean,
    navigateToSelectEpisode: () -> Unit,
    isEroticContent: Boolean,
    showSelectPlaySource: () -> Unit,
    play: PlayState.Play?,
    playOptions: PlayState.PlayOptions?,
    showSelectPurchaseSource: () -> Unit,
    sales: SalesState.SourceSales?,
    salesOption: SalesState.SalesOptions?,
    notifications: List<String>,
    headerInfo: HeaderInfo,
    modifier: Modifier = Modifier,
    initFocus: InitFocus? = null,
    isLoggedIn: () -> Boolean,
    hasTicket: () -> Boolean,
    isSvod: Boolean
) {
    // Picks what the bottom area shows: the description when false, the focused related row when
    // true. The down handlers in this function set it, and the related row's callback clears it.
    // Its starting value comes from initFocus only at first composition.
    var isSimilarContentFocused by remember { mutableStateOf(initFocus is InitFocus.SimilarContent) }

    Box(modifier = modifier.fillMaxSize()) {
        TvBackButton(
            onBackPressed,
            Modifier
                .padding(start = 15.dp, top = 35.dp)
                .align(Alignment.TopStart)
        )

        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 56.dp, top = 30.dp)
        ) {
            TvContentDetailHeader(headerInfo)
            Spacer(modifier = Modifier.height(12.dp))

            // Keyed on isSvod and play; play is captured when the state is created, while isLoggedIn
            // and hasTicket are read as functions each time the state is evaluated.
            val showSubscribeButton by remember(isSvod, play) {
                // Example: isSvod true, play null, logged in without a ticket gives true. Being
                // logged in with a ticket, or having any play state, gives false.
                derivedStateOf { isSvod && play == null && !(isLoggedIn() && hasTicket()) }
            }

            TvContentDetailIconActionRow(
                initFocus,
                isEroticContent,
                isWish,
                userRating,
                {
                    // This check matches the subscribe, episode, play and purchase conditions, so
                    // the icon row hands off to the related row only when nothing is drawn beneath
                    // it.
                    if (!showSubscribeButton && !hasSeasonOrEpisodes && play == null && sales == null &&
                        relatedContents.isNotEmpty()
                    ) {
                        isSimilarContentFocused = true
                    }
                },
                onClickWish,
                showRating,
                showComment,
                isLoggedIn
            )

            if (showSubscribeButton) {
                // Remembered inside the if, so it is dropped when the button leaves the
                // composition and starts again at false if the button comes back.
                val subscribeFocusHandled = remember { mutableStateOf(false) }
                SubscribeButton(
                    subscribe,
                    Modifier
                        .ifElse(
                            initFocus is InitFocus.Login,
                            Modifier.focusOnInitialVisibility(subscribeFocusHandled)
                        )
                        .onDpadEvent(
                            onDown = {
                                if (!hasSeasonOrEpisodes && play == null && sales == null &&
                                    relatedContents.isNotEmpty()
                                ) {
                                    // The handler returns true only when it switches to the
                                    // related row; in every other case it returns false.
                                    isSimilarContentFocused = true
                                    true
                                } else false
                            }
                        )
                )
            }

            // Remembered outside the if, unlike the subscribe flag, so it keeps its value while
            // hasSeasonOrEpisodes flips.
            val episodeFocusHandled = remember { mutableStateOf(false) }
            Spacer(modifier = Modifier.height(12.dp))

            if (hasSeasonOrEpisodes) {
                ChangeEpisodeSessionButton(
                    navigateToSelectEpisode,
                    Modifier
                        .ifElse(
                            initFocus is InitFocus.Episode,
                            Modifier.focusOnInitialVisibility(episodeFocusHandled)
                        )
                        .onDpadEvent(
                            onDown = {
                                if (play == null && sales == null && relatedContents.isNotEmpty()) {
                                    // The subscribe condition is left out here because the
                                    // subscribe button sits above this one.
                                    isSimilarContentFocused = true
                                    true
                                } else false
                            }
                        )
                )
            }

            // The play lambda uses its own parameter, which shadows the outer option, to choose
            // the source sent to navigateToPlayer.
            play?.let { option ->
                Spacer(modifier = Modifier.height(2.dp))
                TvContentDetailPlayActions(
                    option,
                    playOptions,
                    focus = initFocus,
                    play = { option -> navigateToPlayer(option.sourceType) },
                    showSelectPlaySource = { showSelectPlaySource() },
                    onDown = {
                        if (sales == null && relatedContents.isNotEmpty()) {
                            isSimilarContentFocused = true
                            true
                        } else false
                    }
                )
            }

            if (sales != null) {
                Spacer(modifier = Modifier.height(12.dp))
                TvContentDetailPurchase(
                    sales,
                    salesOption,
                    initFocus,
                    {
                        // Purchase is the lowest control, so only the presence of related content
                        // decides the hand-off.
                        if (relatedContents.isNotEmpty()) {
                            isSimilarContentFocused = true
                        }
                    },
                    navigateToPurchase,
                    showSelectPurchaseSource
                )
            }
        }

        // Notices are stacked in the top-end corner and aligned to the right edge, 4 dp apart.
        LazyColumn(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 25.dp, end = 25.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.End
        ) {
            items(notifications) { notice ->
                TvContentDetailNotice(notice)
            }
        }

        // The description and the related row share the bottom edge. The description fades out
        // while the row has the focus flag.
        FadeAnimatedVisibility(
            !isSimilarContentFocused,
            Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 56.dp)
        ) {
            TvContentDetailDescription(info)
        }

        if (relatedContents.isNotEmpty()) {
            // The row receives the flag and a callback that clears it, which brings the
            // description back.
            TvSimilarContentRow(
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 56.dp),
                isSimilarContentFocused,
                { isSimilarContentFocused = false },
                navigateToDetail,
                relatedContents,
                initFocus
            )
        }
    }
}

/**
 * Connects the view model and navigation callbacks to TvContentDetailScreen, and draws the error
 * page and the two source-selection dialogs over it.
 */
@Composable
fun TvContentDetailRoute(
    backPress: () -> Unit,
    rating: () -> Unit,
    comment: () -> Unit,
    play: (MappingSource) -> Unit,
    purchase: (PurchaseType, SalesCode, Boolean) -> Unit,
    episode: () -> Unit,
    login: () -> Unit,
    subscribe: () -> Unit,
    navigateToDetail: (Int, TheaterEpicCell) -> Unit,
    exoPlayerWrapper: ExoPlayerWrapper,
    viewModel: TvContentDetailViewModel
) {
    // Both flows are collected with lifecycle awareness, so collection stops while the lifecycle
    // is below the started state.
    val currentState by viewModel.state.collectAsStateWithLifecycle()
    val currentError by viewModel.needToHandleError.collectAsStateWithLifecycle()
    // The dialog flags live only in this composable. The screen receives their current values and
    // callbacks that set them to true.
    val isPlayOptionShown = remember {
        mutableStateOf(false)
    }
    val isSalesOptionShown = remember {
        mutableStateOf(false)
    }

    TvContentDetailScreen(
        exoPlayerWrapper = exoPlayerWrapper,
        isLoading = currentState.isLoading,
        media = currentState.media,
        info = currentState.info,
        relatedContents = currentState.relatedContents,
        isWish = currentState.isWish,
        onClickWish = { if (currentState.isWish) viewModel.cancelWish() else viewModel.wish() },
        userRating = currentState.userRating,
        showRating = rating,
        showComment = comment,
        login = login,
        subscribe = subscribe,
        navigateToPlayer = play,
        navigateToPurchase = purchase,
        onBackPressed = backPress,
        navigateToDetail = navigateToDetail,
        hasSeasonOrEpisodes = currentState.hasSeasonOrEpisodes,
        navigateToSelectEpisode = episode,
        isEroticContent = currentState.isEroticContent,
        showSelectPlaySource = { isPlayOptionShown.value = true },
        play = currentState.play,
        playOptions = currentState.playOptions,
        showSelectPurchaseSource = { isSalesOptionShown.value = true },
        sales = currentState.sales,
        salesOption = currentState.salesOption,
        notifications = currentState.notifications,
        headerInfo = currentState.headerInfo,
        isPlayOptionShown = isPlayOptionShown.value,
        isSalesOptionShown = isSalesOptionShown.value,
        initFocus = currentState.initFocus,
        isLoggedIn = currentState.isLoggedIn,
        hasTicket = currentState.hasTicket,
        isSvod = currentState.isSvod
    )

    // Server-supplied text wins when it is non-empty. Example: an empty errorTitle with a filled
    // errorMessage shows the resource title together with the server message.
    currentError?.let { error ->
        val title = stringResource(
            id = R.string.error_server_connection_unstable_title
        )
        val message = stringResource(
            id = R.string.error_server_connection_unstable_message
        )
        val networkException: NetworkException = error.exception

        ErrorPage(
            title = networkException.errorTitle.ifEmpty { title },
            message = networkException.errorMessage.ifEmpty { message }
        )
    }

    if (isPlayOptionShown.value) {
        val multiSelectTitle = stringResource(
            id = R.string.select_play_option_title
        )
        val multiSelectSubtitle = currentState.headerInfo.title
        // Null when there are no play options. An entry is marked selected when its sourceType
        // equals the current play's sourceType.
        val multiSelectOptions = currentState.playOptions?.options?.map { p ->
            MultiSelectItem(
                isSelected = p.sourceType == currentState.play?.sourceType,
                title = p.sourceName,
                description = "",
                data = p
            )
        }
        val onPlatformFilterSelectorDismissed: () -> Unit = {
            isPlayOptionShown.value = false
        }

        TvMultiSelectDialog(
            title = multiSelectTitle,
            subtitle = multiSelectSubtitle,
            options = multiSelectOptions,
            onClickItem = { item ->
                viewModel.changePlayMappingSource(item.data.sourceType)
                isPlayOptionShown.value = false
            },
            onClickClose = onPlatformFilterSelectorDismissed
        )
    }

    if (isSalesOptionShown.value) {
        val multiSelectTitle = stringResource(
            id = R.string.select_sales_option_title
        )
        val multiSelectSubtitle = currentState.headerInfo.title
        // Sales entries are matched and changed by sourceName, while play entries are matched by
        // sourceType.
        val multiSelectOptions = currentState.salesOption?.options?.map { s ->
            MultiSelectItem(
                isSelected = s.sourceName == currentState.sales?.sourceName,
                title = s.sourceName,
                description = "",
                data = s
            )
        }
        val onPlatformFilterSelectorDismissed: () -> Unit = {
            isSalesOptionShown.value = false
        }

        TvMultiSelectDialog(
            title = multiSelectTitle,
            subtitle = multiSelectSubtitle,
            options = multiSelectOptions,
            onClickItem = { item ->
                viewModel.changeSaleMappingSource(item.data.sourceName)
                isSalesOptionShown.value = false
            },
            onClickClose = onPlatformFilterSelectorDismissed
        )
    }
}

/**
 * Arranges the backdrop, the info panel and the spinner, and decides when the info panel is
 * visible and what the back key does.
 */
@Composable
internal fun TvContentDetailScreen(
    exoPlayerWrapper: ExoPlayerWrapper,
    isLoading: Boolean,
    media: TvContentDetailMedia,
    info: ContentDetailInfo,
    relatedContents: List<TheaterEpicCell>,
    isWish: Boolean,
    onClickWish: () -> Unit,
    userRating: Float,
    showRating: () -> Unit,
    showComment: () -> Unit,
    login: () -> Unit,
    subscribe: () -> Unit,
    navigateToPlayer: (MappingSource) -> Unit,
    navigateToPurchase: (PurchaseType, SalesCode, Boolean) -> Unit,
    onBackPressed: () -> Unit,
    navigateToDetail: (Int, TheaterEpicCell) -> Unit,
    hasSeasonOrEpisodes: Boolean,
    navigateToSelectEpisode: () -> Unit,
    isEroticContent: Boolean,
    showSelectPlaySource: () -> Unit,
    play: PlayState.Play?,
    playOptions: PlayState.PlayOptions?,
    showSelectPurchaseSource: () -> Unit,
    sales: SalesState.SourceSales?,
    salesOption: SalesState.SalesOptions?,
    notifications: List<String>,
    headerInfo: HeaderInfo,
    isPlayOptionShown: Boolean,
    isSalesOptionShown: Boolean,
    modifier: Modifier = Modifier,
    initFocus: InitFocus?,
    isLoggedIn: () -> Boolean,
    hasTicket: () -> Boolean,
    isSvod: Boolean
) {
    // isTrailerEnded stays true once set in this composition. The trailer's end callback sets it,
    // and so does navigating to the player.
    var isTrailerEnded by remember { mutableStateOf(false) }
    var isPaused by remember { mutableStateOf(false) }
    var isInfoVisible by remember { mutableStateOf(true) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Registers the observer for the current lifecycle owner and removes it on dispose, so a new
    // owner gets a fresh observer. Pausing also forces the info panel on, and resuming only clears
    // isPaused.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    isPaused = true
                    isInfoVisible = true
                }
                Lifecycle.Event.ON_RESUME -> isPaused = false
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Runs again only when isPaused or isLoading changes. The media, dialog and trailer values are
    // read as they are at that moment. This effect can only show the panel; it never hides it.
    LaunchedEffect(isPaused, isLoading) {
        // Keep the info panel up while no trailer can take the screen
        if (media.trailerMediaItem == null || isPlayOptionShown || isSalesOptionShown || isTrailerEnded) {
            isInfoVisible = true
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
            .onKeyEvent { event ->
                if (!shouldBackPress(event.nativeKeyEvent)) {
                    false
                } else if (!isInfoVisible && !isPaused) {
                    isInfoVisible = true
                    true
                } else {
                    onBackPressed()
                    true
                }
            }
            .focusable()
    ) {
        // When the trailer ends, it is marked finished and the info panel is shown again.
        TvContentDetailBackdrop(
            isTrailerEnded,
            media,
            exoPlayerWrapper,
            onTrailerEnd = {
                isTrailerEnded = true
                isInfoVisible = true
            }
        )

        // The panel appears only after loading finishes and while isInfoVisible is true. The
        // spinner below uses the opposite loading condition, so the two never show together.
        FadeAnimatedVisibility(!isLoading && isInfoVisible) {
            TvContentDetailInfo(
                info = info,
                relatedContents = relatedContents,
                isWish = isWish,
                onClickWish = { if (isLoggedIn()) onClickWish() else login() },
                userRating = userRating,
                showComment = showComment,
                showRating = showRating,
                subscribe = subscribe,
                navigateToPlayer = { sourceType ->
                    isTrailerEnded = true
                    navigateToPlayer(sourceType)
                },
                navigateToPurchase = navigateToPurchase,
                onBackPressed = onBackPressed,
                navigateToDetail = navigateToDetail,
                hasSeasonOrEpisodes = hasSeasonOrEpisodes,
                navigateToSelectEpisode = navigateToSelectEpisode,
                isEroticContent = isEroticContent,
                showSelectPlaySource = showSelectPlaySource,
                play = play,
                playOptions = playOptions,
                showSelectPurchaseSource = showSelectPurchaseSource,
                sales = sales,
                salesOption = salesOption,
                notifications = notifications,
                headerInfo = headerInfo,
                initFocus = initFocus,
                isLoggedIn = isLoggedIn,
                hasTicket = hasTicket,
                isSvod = isSvod
            )
        }

        FadeAnimatedVisibility(isLoading, Modifier.align(Alignment.Center)) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Draws the trailer with its dims while it has not ended, and the still background before the
 * trailer starts or after it ends.
 */
@Composable
internal fun BoxScope.TvContentDetailBackdrop(
    isTrailerEnded: Boolean,
    media: TvContentDetailMedia,
    exoPlayerWrapper: ExoPlayerWrapper,
    onTrailerEnd: () -> Unit
) {
    // Set by the trailer's start callback. It hides the still image only for the time between the
    // start and the end of the trailer.
    var isTrailerStarted by remember { mutableStateOf(false) }

    // Once isTrailerEnded is true, the trailer and its dims leave the composition.
    if (!isTrailerEnded) {
        val trailerMediaItem = media.trailerMediaItem
        if (trailerMediaItem != null) {
            val lifecycleOwner = LocalLifecycleOwner.current
            TrailerScreen(
                trailerMediaItem,
                exoPlayerWrapper,
                lifecycleOwner,
                { isTrailerStarted = true },
                onTrailerEnd,
                Modifier.focusable()
            )
            // Two dims are drawn over the trailer: one across the full screen and one anchored at
            // the bottom.
            TvContentDim(Modifier.fillMaxSize())
            TvContentDetailBottomDim(Modifier.align(Alignment.BottomCenter))
        }
    }

    // The still background stays until the trailer starts and returns once it ends
    if (!isTrailerStarted || isTrailerEnded) {
        TvContentDetailBackground(
            media.isEroticContent,
            media.background,
            Modifier
                .fillMaxSize()
                .padding(start = 56.dp, bottom = 31.dp)
        )
    }
}

/**
 * Matches only ACTION_DOWN, so a key's up event does not trigger a second back. Example: BACK down
 * gives true, BACK up gives false, ESCAPE down gives true.
 */
internal fun shouldBackPress(event: KeyEvent): Boolean {
    return event.action == KeyEvent.ACTION_DOWN &&
        (event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_ESCAPE)
}
