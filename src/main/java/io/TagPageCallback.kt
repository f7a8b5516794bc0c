package io

import androidx.navigation.fragment.findNavController
import com.lorsatra.wplay.ui.tag.adapter.TagPageDomainTab
import com.lorsatra.wplay.ui.tag.TagPageFragment

// index 0 handles the back press, any other index applies the domain tabs to the pager
class TagPageCallback(
    private val fragment: TagPageFragment,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> fragment.findNavController().popBackStack()
            else -> {
                @Suppress("UNCHECKED_CAST")
                fragment.pagerAdapter.setTabs(value as List<TagPageDomainTab>)
                // Tabs are set before restoring the pager position, so the saved index points into
                // the new tab list.
                fragment.binding!!.tagPagePager.currentItem = fragment.viewModel.currentDomainPosition
            }
        }
    }
}
