/*
 * Implements one function object whose behavior is picked by an integer kind fixed at
 * construction, with four untyped captured slots whose meaning depends on that kind. invoke casts
 * its argument and the slots to the types the chosen branch expects, so a slot of the wrong type
 * fails with ClassCastException only when invoked, not when built. Kind 0 fills a detail-screen
 * lazy list, kind 1 hands a fragment to a callback, kind 2 handles a main-menu pick, kind 5 builds
 * a TV list, and every other kind reports a selected item's index. The secondary constructors fix
 * the kind and reorder their arguments into the slots.
 */
package app.cell.detail

import app.detail.actions.ContentClickListener
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.tv.material3.DrawerState
import androidx.tv.foundation.lazy.list.TvLazyListScope
import androidx.tv.material3.DrawerValue
import app.adultplus.AdultPlusContentInfo
import app.adultplus.PostRow
import app.cell.Cell3
import com.lorsatra.domain.cell.entity.relation.RowPageRelation
import com.lorsatra.tv.theater.adult.TvAdultPlusViewModel
import app.dialog.SelectableItem
import app.tv.main.MainMenu
import app.contentdetail.rows.CommentRow
import app.contentdetail.rows.RecLogicRow
import app.detail.actions.CellItem
import app.content.click.DetailSection
import content.detail.ui.ContentDetailItem

/**
 * Lambda shared by several screens; [kind] selects which body [invoke] runs
 * and how the captured values are read.
 */
class DispatchLambda(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val capturedFourth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Stores items in the first slot, the callback in the second, contentCode in the third and
     * type in the fourth; kind 9 has no branch of its own, so it runs the else branch of invoke.
     */
    constructor(
        onSelectItemIndex: (Any?, Any?, Any?) -> Any?,
        contentCode: String,
        type: ContentDetailItem.SelectItem.SelectItemType,
        items: List<*>
    ) : this(items, onSelectItemIndex, contentCode, type, kind = 9)

    /**
     * The parameter order differs from the slot order: header goes to the first slot and rows to
     * the second, matching how branch 5 reads them.
     */
    constructor(
        rows: LazyPagingItems<*>,
        header: (Any?, Any?) -> Any?,
        viewModel: TvAdultPlusViewModel,
        onCellClick: (Any?, Any?) -> Any?
    ) : this(header, rows, viewModel, onCellClick, kind = 5)

    /**
     * p1 is the receiver or event of the chosen kind; every branch returns Unit, which only
     * satisfies the Any? return type of the function interface.
     */
    override fun invoke(p1: Any?): Any? {
        // Only kinds 0, 1, 2 and 5 have branches; any other value, including negative ones, falls
        // through to the index lookup at the end.
        return when (kind) {
            0 -> {
                // The second slot is not read here because it may be null; it is cast only when a
                // comments section is reached.
                val lazyListScope = p1 as LazyListScope
                val detailCells = capturedFirst as List<*>
                val listener = capturedThird as ContentClickListener
                val contentPadding = capturedFourth as State<PaddingValues>

                // Sections are added to the list in the order of detailCells, so that order is the
                // on-screen order, and duplicates produce duplicate items.
                for (detailCell in detailCells) {
                    when (detailCell) {
                        is DetailSection.SubscribeBanner -> {
                            // The item classes are called from a lambda: a class that implements a
                            // composable function type gets no JVM bridge for the composer form
                            // that LazyListScope invokes (AbstractMethodError).
                            lazyListScope.item {
                                SubscribeBannerItem(detailCell, listener, contentPadding).invoke(this)
                            }
                        }

                        is DetailSection.Credits -> {
                            lazyListScope.item {
                                CreditsItem(detailCell, listener, contentPadding).invoke(this)
                            }
                        }

                        is DetailSection.Comments -> {
                            // A null paging source skips the comments section entirely instead of
                            // adding an empty row.
                            val pagedComments = capturedSecond as LazyPagingItems<CellItem.Comment>?
                            pagedComments?.let {
                                // The padding is read once here, when the list is built, rather
                                // than passed on as State as the item classes receive it.
                                lazyListScope.CommentRow(
                                    detailCell.totalCount,
                                    contentPadding.value as PaddingValues,
                                    it,
                                    listener::onClickProfile,
                                    listener::onClickCommentShowMore
                                )
                            }
                        }

                        is DetailSection.RecLogics -> {
                            // RecLogicRow also gets a padding snapshot taken at build time.
                            val compositionLocal = contentPadding.value as PaddingValues
                            lazyListScope.RecLogicRow(
                                compositionLocal,
                                detailCell.recLogicCells
                            )
                        }

                        is DetailSection.AdditionalSources -> {
                            // From here on the section objects are handed to item as its content
                            // directly, each with the padding still wrapped in State.
                            lazyListScope.item(
                                content = AdditionalSourcesItem(detailCell, contentPadding)
                            )
                        }

                        is DetailSection.ExtraVideos -> {
                            lazyListScope.item(
                                content = ExtraVideosItem(detailCell, listener, contentPadding)
                            )
                        }

                        is DetailSection.BestComments -> {
                            lazyListScope.item(
                                content = BestCommentsItem(detailCell, listener, contentPadding)
                            )
                        }

                        is DetailSection.FriendComments -> {
                            lazyListScope.item(
                                content = FriendCommentsItem(detailCell, listener, contentPadding)
                            )
                        }

                        is DetailSection.PopularLists -> {
                            lazyListScope.item(
                                content = PopularListsItem(detailCell, listener, contentPadding)
                            )
                        }

                        is DetailSection.PopularEpisodes -> {
                            lazyListScope.item(
                                content = PopularEpisodesItem(detailCell, listener, contentPadding)
                            )
                        }

                        is DetailSection.RelatedPackages -> {
                            lazyListScope.item(
                                content = RelatedPackagesItem(detailCell, listener, contentPadding)
                            )
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }

            1 -> {
                val view = p1 as View
                val fragmentManager = capturedFirst as FragmentManager
                val disposableState = capturedSecond as MutableState<Boolean>
                val disposableState2 = capturedThird as MutableState<*>
                val block = capturedFourth as (Any?) -> Any?
                if (!disposableState.value) {
                    // Committing pending transactions first lets findFragmentById see a fragment
                    // whose add was only scheduled.
                    fragmentManager.executePendingTransactions()
                    // The container id comes from the second state as a Number, so an Int or Long
                    // held there both work.
                    fragmentManager.findFragmentById((disposableState2.value as Number).toInt())?.let { fragment ->
                        block.invoke(fragment)
                        view.requestFocus()
                        // Setting the flag makes every later call do nothing; if no fragment was
                        // found the flag stays false, so a later call tries again.
                        disposableState.value = true
                    }
                }
                Unit
            }

            2 -> {
                val mainMenu = p1 as MainMenu
                val function0 = capturedFirst as () -> Any?
                val drawerState = capturedSecond as DrawerState
                val navController = capturedThird as NavHostController
                val focusManager = capturedFourth as FocusManager
                // Choosing search runs the callback only and leaves the drawer as it is.
                if (mainMenu == MainMenu.SEARCH) {
                    function0.invoke()
                } else {
                    // Any other entry closes the drawer before deciding whether to navigate.
                    drawerState.setValue(DrawerValue.Closed)
                    // Routes are the enum constant names, so picking the entry already shown moves
                    // focus right into the content instead of pushing the same screen again.
                    if (mainMenu.name == navController.currentDestination?.route) {
                        focusManager.moveFocus(FocusDirection.Right)
                    } else {
                        navController.navigate(mainMenu.name) {
                            // With single-top and popUpTo the start destination, each menu entry
                            // keeps at most one copy on the back stack.
                            launchSingleTop = true
                            popUpTo(navController.graph.startDestinationId) {
                                // The popped screens' state is saved so restoreState can bring it
                                // back when that entry is chosen again.
                                saveState = true
                            }
                            restoreState = true
                        }
                    }
                }
                Unit
            }

            5 -> {
                // The adult-plus tab's list, as AdultPlusScreen builds it: the header, the info
                // block, then one row per paged row.
                val tvLazyListScope = p1 as TvLazyListScope
                val header = capturedFirst as @Composable () -> Unit
                val rowItems = capturedSecond as LazyPagingItems<app.cell.row2.PostRow>
                val model = capturedThird as TvAdultPlusViewModel
                val onCellClick = capturedFourth as (Int, Cell3) -> Unit
                // The header and the info block are fixed first two items, ahead of the paged
                // rows.
                tvLazyListScope.item { header() }
                tvLazyListScope.item { AdultPlusContentInfo() }
                // One item per row the pager reports; a row not yet loaded returns early and
                // leaves its slot empty.
                tvLazyListScope.items(rowItems.itemCount) { index ->
                    val item = rowItems[index] ?: return@items
                    when (val relation = item.relation) {
                        is RowPageRelation -> {
                            // For a row with a page relation, the next page is requested from the
                            // model using the relation's paging type, page and size.
                            val pagingItems =
                                model.getCellPaging(relation.pagingType, relation.next.page, relation.next.size)
                                    .collectAsLazyPagingItems()
                            // The row shows its own cells followed by the pages loaded so far,
                            // e.g. 10 own cells plus 20 loaded gives 30; pagingCells is also
                            // passed to PostRow.
                            PostRow(
                                title = item.title,
                                cells = item.cells + pagingItems.itemSnapshotList,
                                onClick = onCellClick,
                                pagingCells = pagingItems,
                            )
                        }

                        else -> PostRow(title = item.title, cells = item.cells, onClick = onCellClick)
                    }
                }
                Unit
            }

            // Kinds 3, 4 and 6-8 (another build's login hand-off, TV lists, trailer effect and sales list) wait
            // verbatim in DispatchLambda.2.kt; nothing builds them.

            else -> {
                // The else branch serves kind 9 and any other unhandled kind.
                val selectableItem = p1 as SelectableItem<*>
                val function3 = capturedSecond as (Any?, Any?, Any?) -> Any?
                val contentCode = capturedThird as String
                val type = capturedFourth as ContentDetailItem.SelectItem.SelectItemType
                val items = capturedFirst as List<*>
                // Items match by their wrapped values, not by the SelectableItem wrappers; with
                // items wrapping A, B, C and a selection wrapping B the index is 1, and with no
                // match it is -1. An element that is not a SelectableItem throws
                // ClassCastException.
                val index = items.indexOfFirst { item ->
                    (item as SelectableItem<*>).item == selectableItem.item
                }
                // The callback receives contentCode, type and the index in that order, including
                // -1 when nothing matched.
                function3.invoke(contentCode, type, index)
                Unit
            }
        }
    }
}
