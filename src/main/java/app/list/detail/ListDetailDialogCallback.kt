/*
 * Receives fragment results and message dialog clicks for the list detail screen and turns them
 * into view model calls, navigation or new dialogs. The constructor's result type picks one
 * parsing branch: 0 reads a bottom menu choice and its content model, 2 reads a star rating, and
 * any other value reads share fields. Each branch returns quietly when a required bundle entry is
 * missing. Any message dialog button dismisses the dialog and asks the view model to hide the
 * profile click dialog.
 */
package app.list.detail

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.tellenia.MessageDialog
import app.di4.NavigationDirections
import app.rating.RatingDialogFragment
import com.lorsatra.wplay.share.data.ContentShareModel
import com.lorsatra.wplay.ui.common.dialog.BottomMenuDialogItem
import com.lorsatra.wplay.ui.common.dialog.BottomMenuModel
import com.lorsatra.wplay.ui.list.ListDetailFragment
import com.lorsatra.wplay.ui.list.shareListCoroutine
import kotlinx.coroutines.launch

class ListDetailDialogCallback(private val fragment: ListDetailFragment, private val resultType: Int) : FragmentResultListener, MessageDialog.OnButtonClickListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (resultType) {
            TYPE_CONTENT_ITEM_MENU -> {
                val selectedDialogClickItem = result.getParcelable<BottomMenuDialogItem>("menu_option_value")
                        ?: return
                // A model that is not a content menu model ends handling, just as a missing one
                // does.
                val contentModel = result.getParcelable<BottomMenuModel>("menu_content_model") as? BottomMenuModel.ContentMenuModel
                        ?: return

                val content = contentModel.contentModel
                val actions = contentModel.userActions
                // Content without a season id cannot be acted on, so every menu action is skipped.
                val contentId = content.seasonId ?: return
                val contentType = content.contentType
                val contentTitle = content.titleAndSubtitle.title
                when (selectedDialogClickItem) {
                    // The last flag is false for KEEP and true for KEPT.
                    BottomMenuDialogItem.KEEP -> fragment.viewModel.onClickContentWish(actions, contentId, contentType, false)
                    BottomMenuDialogItem.KEPT -> fragment.viewModel.onClickContentWish(actions, contentId, contentType, true)
                    // Playback and sharing run in the view lifecycle scope, so they are cancelled
                    // when the fragment's view is destroyed.
                    BottomMenuDialogItem.PLAY_CONTENT -> fragment.viewLifecycleOwner.lifecycleScope.launch { ListDetailPlayCoroutine(content, fragment).run() }
                    BottomMenuDialogItem.SHOW_CONTENT_INFO -> fragment.findNavController().navigate(NavigationDirections.showContentDetail(contentId, null, null))
                    BottomMenuDialogItem.SHARE -> {
                        // Only id, type name and title are filled; the remaining fields are null
                        // and the last is 0.
                        val shareModel = ContentShareModel(contentId, contentType.typeName, contentTitle, null, null, null, null, 0)
                        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.shareListCoroutine(shareModel) }
                    }

                    BottomMenuDialogItem.EVALUATION -> {
                        // Content with no rating yet opens the dialog at 0 stars.
                        RatingDialogFragment.newInstance(contentTitle, actions.rating ?: 0f, contentId).show(fragment.childFragmentManager, "StarRatingBottomDialog")
                    }

                    BottomMenuDialogItem.MEH -> fragment.viewModel.onClickContentMeh(actions, contentId, contentType, false)
                    BottomMenuDialogItem.MEH_CANCEL -> fragment.viewModel.onClickContentMeh(actions, contentId, contentType, true)
                    else -> {}
                }
            }

            //평가하기
            TYPE_DIALOG_RATING -> {
                // getFloat yields 0 for an absent key, so only a missing dialog id stops the call.
                val rating = result.getFloat("dialog_rating_value")
                val ratingDialogId = result.getString("rating_dialog_id") ?: return
                fragment.viewModel.onClickContentRating(rating.toDouble(), ratingDialogId)
            }

            //공유
            else -> {
                // All three share fields must be present or nothing is sent.
                val shareEventType = result.getString("share_event_type") ?: return
                val contentType = result.getString("share_content_type") ?: return
                val contentId = result.getString("share_content_id") ?: return
                fragment.viewModel.sendClickShare(contentType, contentId, shareEventType)
            }
        }
    }

    companion object {
        private const val TYPE_DIALOG_RATING = 2
        private const val TYPE_CONTENT_ITEM_MENU = 0
    }

    override fun onClick(dialog: MessageDialog, which: MessageDialog.ButtonType) {
        dialog.dismiss()
        fragment.viewModel.showProfileClickDialog(false)
    }
}
