/*
 * Handles popup menu clicks for two different fragments, chosen by kind: kind 0 serves the share
 * item on the list detail page, and any other kind serves the browser and share items of a
 * CardViewLandingFragment. The fragment is cast on entry, so a kind paired with the wrong fragment
 * throws ClassCastException.
 */
package app.list.detail

import android.net.Uri
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.rating5.ListPageType
import app.share.ShareContentType
import com.zenvitec.selberen.benefit.presentation.LaunchInfo
import com.zenvitec.selberen.benefit.presentation.feed.CardViewLandingFragment
import com.lorsatra.wplay.R
import com.lorsatra.wplay.share.data.ContentShareModel
import com.lorsatra.wplay.ui.list.ListDetailFragment
import com.lorsatra.wplay.ui.list.shareListCoroutine
import kotlinx.coroutines.launch
import com.zenvitec.selberen.benefit.presentation.feed.R as FeedR

class MenuItemClickHandler(
    private val fragment: Fragment,
    private val kind: Int,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            0 -> {
                val listDetailFragment = fragment as ListDetailFragment

                if (item.itemId == R.id.menu_share_bottom_sheet_share) {
                    // The first page model supplies title, poster and description; with no page
                    // model yet these stay null and the share still proceeds.
                    val firstOrNull = listDetailFragment.viewModel.pageModel.value?.first()

                    // Only staff-made and content-deck pages are shareable; any other page type
                    // returns false without sharing.
                    val type = when (listDetailFragment.viewModel.getListPageType()) {
                        ListPageType.STAFFMADES -> ShareContentType.STAFF_MADE
                        ListPageType.CONTENT_DECKS -> ShareContentType.CONTENT_DECK
                        else -> return false
                    }

                    val contentShareModel = ContentShareModel(
                        listDetailFragment.viewModel.getListPageId(),
                        null,
                        firstOrNull?.title,
                        null,
                        firstOrNull?.sharePoster,
                        firstOrNull?.description,
                        null,
                        0,
                        shareType = type,
                    )

                    // Sharing suspends, so it runs in the fragment's lifecycle scope and is
                    // cancelled if the fragment is destroyed; the handler returns false right away
                    // in every case.
                    listDetailFragment.lifecycleScope.launch {
                        listDetailFragment.shareListCoroutine(contentShareModel)
                    }
                }

                return false
            }
            else -> {
                val n = fragment as CardViewLandingFragment

                // With n.b null nothing is done and false is returned; otherwise true is returned,
                // even when the item matches neither id.
                if (n.b == null) {
                    return false
                }

                if (item.itemId == FeedR.id.open_browser) {
                    val launcher = n.d!!
                    val context = n.requireContext()
                    val landingInfo = n.b!!

                    launcher.launch(context, LaunchInfo.Builder(Uri.parse(landingInfo.landingUrl)).build(), null, null)
                } else if (item.itemId == FeedR.id.share) {
                    val s = n.e!!
                    val activity = n.activity
                    val landingInfo = n.b!!

                    s.open(activity, landingInfo.landingUrl)
                }
                return true
            }
        }
    }
}
