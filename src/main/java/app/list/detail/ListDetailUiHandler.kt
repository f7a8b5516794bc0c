/*
 * Carries out one of several list-detail UI actions, chosen by the kind given at construction, on
 * a single untyped argument that each branch casts to the type it expects. Kind 0 handles the wish
 * button, 1 the overflow menu, 2 toggles the skeleton page, 3 renders the page models and wires
 * the paged contents adapter, 4 opens a content bottom sheet, and any other kind shows the
 * kick-out confirmation dialog. A wrong argument type for the kind throws ClassCastException, and
 * because the binding is force-unwrapped, branches 2 and 3 must run while the fragment's view
 * exists.
 */
package app.list.detail

import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.auth.subscription.UserListResponseHandler
import app.bottommenu.BottomMenuDialog
import app.tellenia.DialogCancelListener
import app.list.content.ListContentAdapter
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.common.delegate.ProfileDialogDelegate
import com.lorsatra.wplay.ui.common.dialog.BottomMenuModel
import com.lorsatra.wplay.ui.list.ListDetailFragment
import com.lorsatra.wplay.ui.list.data.ListContentsShape
import com.lorsatra.wplay.ui.list.data.ListDetailModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.flow.hideLoading
import ui.flow.showLoading

internal class ListDetailUiHandler(
    private val fragment: ListDetailFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                fragment.viewModel.onClickWish()
            }
            1 -> {
                // The argument is the anchor view, so the popup opens next to whatever was
                // clicked; menu clicks go to the kind 0 branch of MenuItemClickHandler, which
                // handles sharing.
                val it = p0 as View
                val popupMenu = PopupMenu(fragment.requireContext(), it)
                popupMenu.inflate(R.menu.menu_list_page)
                popupMenu.setOnMenuItemClickListener(
                    MenuItemClickHandler(
                        fragment,
                        0,
                    ),
                )
                popupMenu.show()
            }
            // Loading is shown while the skeleton page shows and hidden once it goes away, and the
            // page itself is visible only in the skeleton state.
            2 -> {
                val isSkeletonState = p0 as Boolean
                if (isSkeletonState) {
                    fragment.activity?.showLoading()
                } else {
                    fragment.activity?.hideLoading()
                }
                fragment.binding!!.listDetailPage.visibility = if (isSkeletonState) View.VISIBLE else View.GONE
            }
            3 -> {
                // The first model decides the cell type and shape for the whole page, so the list
                // must not be empty or first() throws.
                val list = p0 as List<ListDetailModel>
                fragment.contentListAdapter.submitList(
                    list,
                )

                val listPageType = list.first().contentInfo.cellType
                val listContentsShape = list.first().contentInfo.contentShape

                // Exactly one of the linear and grid lists is visible for LINEAR or GRID; a shape
                // other than these two hides both.
                fragment.binding!!.listPageItemList.visibility = if (listContentsShape == ListContentsShape.LINEAR) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                fragment.binding!!.listPageGridItemList.visibility = if (listContentsShape == ListContentsShape.GRID) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // The paged adapter and its collector are created only on the first delivery, so
                // later deliveries reuse them and just reattach the adapter below; collection runs
                // only while the view is at least RESUMED, and collectLatest drops an unfinished
                // submitData when a newer page set arrives.
                if (fragment.listPageContentAdapter == null) {
                    fragment.listPageContentAdapter = ListContentAdapter(fragment.contentListener)

                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.viewModel.listContents.flowWithLifecycle(
                            fragment.viewLifecycleOwner.lifecycle,
                            Lifecycle.State.RESUMED,
                        ).collectLatest {
                            fragment.listPageContentAdapter!!.submitData(
                                fragment.viewLifecycleOwner.lifecycle,
                                it,
                            )
                        }
                    }
                }
                when (listContentsShape) {
                    ListContentsShape.LINEAR -> {
                        fragment.binding!!.listPageItemList.adapter = fragment.listPageContentAdapter
                    }

                    ListContentsShape.GRID -> {
                        fragment.binding!!.listPageGridItemList.apply {
                            adapter = fragment.listPageContentAdapter
                            // A null cell type leaves the grid's cell type and span count
                            // unchanged; PORTRAIT_WITH_TEXT uses the portrait column count
                            // resource and every other type uses the landscape one.
                            listPageType?.let {
                                setCellType(it)
                                val spanCount = when (it) {
                                    CellType.PORTRAIT_WITH_TEXT -> {
                                        resources.getInteger(R.integer.list_page_grid_portrait_column_num)
                                    }

                                    else -> {
                                        resources.getInteger(R.integer.list_page_grid_landscape_column_num)
                                    }
                                }
                                setSpanCount(spanCount)
                            }
                        }
                    }
                }
            }
            4 -> {
                val menu = p0 as BottomMenuModel.ContentMenuModel
                // A fresh ContentMenuModel is built from the received one's three fields before
                // being handed to the dialog.
                BottomMenuDialog.newInstance(
                    BottomMenuModel.ContentMenuModel(
                        contentModel = menu.contentModel,
                        userActions = menu.userActions,
                        menuList = menu.menuList,
                    ),
                ).show(fragment.childFragmentManager, "ContentMenuBottomSheet")
            }
            else -> {
                // Both title and body are formatted with the user's name; accept is routed to
                // UserListResponseHandler kind 4, while reject and cancel go to callbacks of kind
                // 1, and the show listener is attached before show() so that it fires.
                val model = p0 as ProfileDialogDelegate.DialogUserModel
                fragment.pageLazy.value.apply {
                    title(
                        fragment.resources.getString(
                            R.string.movie_community_kick_out_confirm_message,
                            model.name,
                        ),
                    )
                    content(
                        fragment.resources.getString(
                            R.string.movie_community_kick_out_confirm_desc,
                            model.name,
                        ),
                    )
                    cancelable(true)
                    positiveText(fragment.resources.getString(R.string.movie_community_kick_out_accept))
                    negativeText(fragment.resources.getString(R.string.movie_community_kick_out_reject))
                    onPositive(UserListResponseHandler(4, fragment, model))
                    onNegative(ListDetailDialogCallback(fragment, 1))
                }.build().apply {
                    setOnCancelListener(DialogCancelListener(fragment, 1))
                    setOnShowListener(DialogShowListener(fragment, 0))
                    show()
                }
            }
        }
    }
}
