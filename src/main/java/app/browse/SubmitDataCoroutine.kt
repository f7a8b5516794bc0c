/*
 * Passes a page of browse items to the fragment's paging adapter, suspending inside submitData.
 */
package app.browse

import androidx.paging.PagingData
import com.lorsatra.wplay.ui.browse.BrowseFragment
import com.lorsatra.wplay.ui.browse.BrowseUiItem as BrowseItem

private suspend fun BrowseFragment.submitDataCoroutine(data: PagingData<BrowseItem>) {
    adapter.submitData(data)
}
