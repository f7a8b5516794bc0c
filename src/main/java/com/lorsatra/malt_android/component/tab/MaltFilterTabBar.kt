package com.lorsatra.malt_android.component.tab

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import kotlinx.parcelize.Parcelize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * A horizontal row of filter chips: the selected chips come first, the unselected ones follow.
 * A tap moves a chip to the other group and reports its id and new selection to the listener.
 */
class MaltFilterTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    data class FilterTab2(val title: String, val id: Int, val selected: Boolean)

    /**
     * First visible chip and its scroll offset, so a rebuilt bar can return to the same place. The tag
     * page keeps it in its saved state, so it is Parcelable.
     */
    @Parcelize
    data class FilterTabScrollState(val index: Int, val offset: Int) : Parcelable

    private val selectedTabs = mutableStateListOf<FilterTab2>()
    private val unselectedTabs = mutableStateListOf<FilterTab2>()
    private var listState by mutableStateOf(LazyListState())
    private var tabClickListener: ((String, Boolean) -> Any)? = null

    val scrollState: FilterTabScrollState
        get() = FilterTabScrollState(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)

    // Ids of the selected chips, in the order they are shown.
    val selectedFilters: List<String>
        get() = selectedTabs.map { it.id.toString() }

    fun setTabClickListener(listener: (String, Boolean) -> Any) {
        tabClickListener = listener
    }

    fun setUpTabs(tabs: List<FilterTab2>, scrollState: FilterTabScrollState) {
        selectedTabs.clear()
        selectedTabs.addAll(tabs.filter { it.selected })
        unselectedTabs.clear()
        unselectedTabs.addAll(tabs.filterNot { it.selected })
        listState = LazyListState(scrollState.index, scrollState.offset)
    }

    @Composable
    override fun Content() {
        val coroutineScope = rememberCoroutineScope()
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(selectedTabs, key = { "selected_${it.id}" }) { tab ->
                FilterChip(
                    selected = true,
                    onClick = {
                        selectedTabs.remove(tab)
                        unselectedTabs.add(0, tab.copy(selected = false))
                        tabClickListener?.invoke(tab.id.toString(), false)
                    },
                    label = { Text(tab.title) },
                )
            }
            items(unselectedTabs, key = { "unselected_${it.id}" }) { tab ->
                FilterChip(
                    selected = false,
                    onClick = {
                        unselectedTabs.remove(tab)
                        selectedTabs.add(0, tab.copy(selected = true))
                        tabClickListener?.invoke(tab.id.toString(), true)
                        // The newly selected chip joins the front group, so the row scrolls back
                        // to show it.
                        coroutineScope.launch { listState.animateScrollToItem(0) }
                    },
                    label = { Text(tab.title) },
                )
            }
        }
    }
}
