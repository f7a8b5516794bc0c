/*
 * Shows a paged sub page of a content detail, listing either friend comments or credits depending
 * on the page type that the view model publishes. The route collects the view model's page type,
 * paging flow and dialog state, and forwards one-shot navigation side effects to the NavController
 * or to its callbacks. It passes the data to the private screen, with the view model serving as
 * both the click listener and the dialog handler. The screen shows a spinner while the type is
 * unknown or the first page is loading, shows only the top bar on an error or an empty result, and
 * otherwise shows a padded list whose cell kind follows the type.
 */
package app.contentdetail

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.action.Navigation
import app.comment3.MaltCommentCell
import app.content.actions.CommentActionListener
import app.contentdetail.dialog.ContentDetailSubPageDialog
import app.detail.actions.CellItem
import app.injection.contentdetail.DrawableRes
import app.player.ui.MaltTopAppBar
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.tv.ui2.CreditCell
import analytics2.ContentDetailEventSender
import com.lorsatra.wplay.contentDetail.model.ContentDetailSubPageType
import com.lorsatra.wplay.contentDetail.viewModel.ContentDetailSubPageViewModel

@Composable
fun ContentDetailSubPageRoute(
    navController: NavController,
    onNavigate: (Uri) -> Unit = {},
    onBack: () -> Unit = {},
    contentDetailEventController: ContentDetailEventSender,
    // The event controller is only attached to the view model created here
    viewModel: ContentDetailSubPageViewModel = hiltViewModel<ContentDetailSubPageViewModel>().also {
        // Default expressions run on every call that omits viewModel, so the controller is set
        // again on each recomposition; hiltViewModel returns the same instance scoped to the
        // current ViewModelStoreOwner.
        it.setContentDetailEventController(contentDetailEventController)
    },
) {
    val pageType by viewModel.pageTypeStateFlow.collectAsStateWithLifecycle()
    val cellItems = viewModel.cellPagingFlow.collectAsLazyPagingItems()
    val state by viewModel.dialogStateFlow.collectAsStateWithLifecycle()
    // remember is keyed on state, so the derived flag is rebuilt for each new dialog state and is
    // true exactly while a state is present.
    val isDialogVisible by remember(state) { derivedStateOf { state != null } }

    // Keyed on Unit, the collector starts once when the route enters composition and is cancelled
    // when it leaves, so side effects are handled only while this route is shown.
    LaunchedEffect(Unit) {
        viewModel.sideEffectSharedFlow.collect { sideEffect ->
            when (sideEffect) {
                is Navigation.Navigate -> navController.navigate(Uri.parse(sideEffect.uri))
                is Navigation.NavigateToPedia -> onNavigate(sideEffect.uri)
                is Navigation.Idle -> onBack()
            }
        }
    }

    // The view model is passed as the listener, so cell clicks go back into it and can come out
    // again as side effects or dialog state.
    ContentDetailSubPageScreen(
        type = pageType,
        items = cellItems,
        listener = viewModel,
        onBack = onBack,
    )

    AnimatedVisibility(visible = isDialogVisible) {
        state?.let { dialogState ->
            ContentDetailSubPageDialog(
                dialog = dialogState,
                contentDetailDialogHandler = viewModel,
            )
        }
    }
}

@Composable
private fun ContentDetailSubPageScreen(
    type: ContentDetailSubPageType?,
    items: LazyPagingItems<CellItem>,
    listener: CommentActionListener,
    onBack: () -> Unit = {},
) {
    // The padding is rederived only when the size class changes.
    val sizeClass = ThemeAccessor.sizeClass
    val contentPadding by remember(sizeClass) { derivedStateOf { sizeClass.contentPadding } }

    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.systemBars)
            .fillMaxSize()
            .background(color = ThemeAccessor.color.background),
    ) {
        ContentDetailSubPageTopBar(type, onBack)

        // Column is inline, so this return exits the whole screen function after the top bar and
        // the spinner have been emitted.
        if (type == null || items.loadState.refresh is LoadState.Loading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = ThemeAccessor.color.primary10)
            }
            return
        }

        // After the loading case, a refresh in Error leaves only the top bar. So does a refresh in
        // NotLoading with itemCount 0.
        if (items.loadState.refresh !is LoadState.NotLoading || items.itemCount <= 0) {
            return
        }

        LazyColumn(
            contentPadding = PaddingValues(contentPadding),
        ) {
            // Reading items[index] inside the item lambda is what tells the paging library which
            // positions are in view, which triggers loading of further pages.
            items(count = items.itemCount) { index ->
                when (type) {
                    // type is smart-cast to non-null here by the early return above.
                    ContentDetailSubPageType.FRIEND_COMMENT -> {
                        // A null placeholder or a cell of another subtype makes the slot render
                        // nothing instead of failing the cast.
                        val item = items[index] as? CellItem.Comment ?: return@items

                        MaltCommentCell(
                            modifier = Modifier.fillMaxWidth(),
                            userCode = item.userCode,
                            name = item.name,
                            thumbnailUri = item.thumbnailUri,
                            rating = item.rating,
                            content = item.content,
                            highlighted = item.wish,
                            onProfileClick = listener::onClickProfile,
                            // The cell hands back the user code; show-more opens the comment's text.
                            onContentClick = { listener.onClickCommentShowMore(item.content) },
                        )
                    }

                    ContentDetailSubPageType.CREDIT -> {
                        // The same skip applies to credit pages: anything that is not a Credit
                        // cell leaves an empty slot.
                        val item = items[index] as? CellItem.Credit ?: return@items

                        CreditCell(
                            modifier = Modifier.fillMaxWidth(),
                            credit = item,
                            onClickCredit = listener::onClickCredit,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ContentDetailSubPageTopBar(
    type: ContentDetailSubPageType?,
    onBack: () -> Unit,
) {
    // While the type is still null, the bar shows an empty title rather than waiting for the type.
    val title = type?.let { stringResource(type.titleResId) } ?: ""

    MaltTopAppBar(
        title = title,
        navigationIconRes = DrawableRes.malt_ic_arrow_left_24,
        onNavigationClick = onBack,
    )
}

// The list's padding per screen size class: 20, 30 and 40dp, the side paddings of the detail cells.
private val ScreenSize.contentPadding: Dp
    get() = when (this) {
        // This when is an expression over the enum without an else branch, so adding a ScreenSize
        // value will not compile until it is given a padding here.
        ScreenSize.SMALL -> 20.dp
        ScreenSize.MEDIUM -> 30.dp
        ScreenSize.LARGE -> 40.dp
    }
