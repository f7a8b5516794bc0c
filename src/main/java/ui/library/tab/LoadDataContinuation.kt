package ui.library.tab

import com.lorsatra.domain.library.entity.LibrarySubTab
import com.lorsatra.wplay.ui.library.page.tab.LibraryTabViewModel

/**
 * Sends the sub-tab into the view model's itemChannel, suspending until the channel accepts it.
 */
internal suspend fun sendLoadData(viewModel: LibraryTabViewModel, tab: LibrarySubTab) {
    viewModel.itemChannel.send(tab)
}
