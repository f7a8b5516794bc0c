package app.callbacks3

import android.util.Log
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import focusgroup.FocusGroupState

// Branch of app.callbacks3.ActionCallback.invoke(arg) `when (selector)`, kind 1. It is a lambda body
// from inside tv-foundation (the focus group's onFocusChanged: restores focus to the recorded child
// through the library's FocusGroupState, log tag "TvFocusGroup"); tv-foundation is not served here and
// its stand-in in stubs/ has no focus-group state. Nothing in the app builds this kind (the tree
// builds kind 13).

            1 -> {
                val state = receiver as FocusGroupState
                val focusManager = extra as FocusManager
                if ((arg as FocusState).isFocused) {
                    // With no recorded focus target, focus enters the group's first child;
                    // otherwise it returns to the recorded requester.
                    if (state.noRecordedState()) {
                        focusManager.moveFocus(FocusDirection.Companion.Enter)
                    } else if (state.focusRequester != FocusRequester.Default) {
                        // requestFocus can throw when the requester is not attached to a node, so
                        // the failure is logged and focus stays where it is.
                        try {
                            state.focusRequester.requestFocus()
                        } catch (exception: Exception) {
                            Log.w("TvFocusGroup", "TvFocusGroup: Failed to request focus", exception)
                        }
                    } else {
                        // A recorded state that still holds the Default requester has nowhere
                        // specific to go, so it is treated like the empty case.
                        focusManager.moveFocus(FocusDirection.Companion.Enter)
                    }
                }
                // Losing focus does nothing; every branch without a value yields Unit so invoke
                // always returns something.
                Unit
            }

// Branches 0, 15 and 16 of app.callbacks3.ActionCallback.invoke(arg) `when (selector)`, moved here verbatim with
// the imports only they use. They are lambda bodies compiled from another build of the app: kind 0 is the keep
// button listener of another MaltWebtoonWishRow (a static handleKeepButtonClick; the tree's row sets its listener
// inline in setOnKeepButtonClickListener), kind 15 is the NavHost builder of another ContentDetailFragment (it
// passes playWebtoon and the fragment's private members; the tree's fragment builds its own NavHost with
// contentDetail and contentDetailSubPage), and kind 16 lists items through selection.SelectionListItem, which exists
// nowhere in the tree. Nothing in the app builds these kinds (the tree builds kind 13).

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.findNavController
import com.lorsatra.malt_android.component.navigation.top.MaltKeepButton
import com.lorsatra.malt_android.component.row.section.keep_webtoon.MaltWebtoonWishRow
import com.lorsatra.wplay.contentDetail.ContentDetailFragment
import com.lorsatra.wplay.contentDetail.contentDetail
import com.lorsatra.wplay.contentDetail.contentDetailSubPage
import selection.SelectionListItem

            0 -> MaltWebtoonWishRow.handleKeepButtonClick(
                receiver as MaltWebtoonWishRow,
                extra as () -> Unit,
                arg as MaltKeepButton,
            )
            15 -> {
                val fragment = receiver as ContentDetailFragment
                val navController = extra as NavController
                val navGraphBuilder = arg as NavGraphBuilder
                // Both graphs take the fragment's own controller for in-graph moves, while plain
                // navigate and popBackStack calls go to the controller passed in extra.
                navGraphBuilder.contentDetail(
                    fragment.findNavController(),
                    fragment::handleUrlRelation,
                    navController::navigate,
                    fragment::login,
                    fragment::subscribe,
                    fragment::purchase,
                    fragment::gift,
                    fragment::buyNowContent,
                    fragment::playYoutube,
                    fragment::playVideo,
                    fragment::playWebtoon,
                    fragment::showMakeParty,
                    fragment::openPedia,
                    fragment::showTheaterSalesDetailDialog,
                    fragment::share,
                    fragment::onClickEventBannerCell,
                    (fragment.viewModel),
                )
                navGraphBuilder.contentDetailSubPage(
                    fragment.findNavController(),
                    fragment::openPedia,
                    navController::popBackStack,
                    (fragment.viewModel),
                )
                Unit
            }
            16 -> {
                val items = receiver as List<*>
                val selectedIndex = extra as MutableIntState
                (arg as LazyListScope).items(items) { item ->
                    SelectionListItem(item, selectedIndex)
                }
            }
