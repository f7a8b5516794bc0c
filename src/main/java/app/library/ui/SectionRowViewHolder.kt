/*
 * Shows one section as a nested horizontal or vertical list inside a row. On each bind, the holder
 * sets its scroll-state key and picks the cell type from the section class. It then reuses or
 * replaces the nested LibrarySectionListAdapter, sets a layout manager for the model's
 * orientation, and submits the items. The submit callback asks ScrollStateHolder to restore the
 * saved scroll. onRecycled clears the key.
 */
package app.library.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.drawable2.BindLifecycle
import app.ui.binding2.ViewMaltRowBinding
import cell2.SetProfilePasscodeEventController
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.ui.library.data.LibrarySectionModel
import scroll.ScrollStateHolder

class SectionRowViewHolder(
    parent: ViewGroup,
    private val libraryItemClickListener: SetProfilePasscodeEventController,
    private val scrollStateHolder: ScrollStateHolder,
) : LibraryItemViewHolder(
    ViewMaltRowBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
), ScrollStateHolder.ScrollStateKeyOwner, BindLifecycle {

    override var scrollStateKey: String? = null

    private val binding = ViewMaltRowBinding.bind(itemView)

    private var sectionClass: Class<*>? = null

    init {
        // Registered once per holder, before any bind, with this holder as the key owner.
        scrollStateHolder.setupRecyclerView(binding.root, this)
    }

    fun bind(model: LibrarySectionModel) {
        // The key is the adapter position as text; e.g. position 3 gives "3".
        scrollStateKey = bindingAdapterPosition.toString()

        binding.root.apply {
            cellType = when (model) {
                is LibrarySectionModel.ListSection -> CellType.SQUARE
                is LibrarySectionModel.RecentWishedSection -> CellType.PORTRAIT
            }

            // Created on the first bind and whenever the section type changes; later binds of the
            // same section type reuse it.
            if (adapter == null || sectionClass != model.javaClass) {
                adapter = LibrarySectionListAdapter(model, libraryItemClickListener)
                sectionClass = model.javaClass
            }

            // A new layout manager is set on every bind, even when the orientation has not
            // changed.
            layoutManager = LinearLayoutManager(
                context,
                model.orientation,
                false
            )

            // nested scroll 제거
            if (model.orientation == LinearLayoutManager.HORIZONTAL) {
                isNestedScrollingEnabled = false
            }

            (adapter as LibrarySectionListAdapter)
                .submitList(model.items) {
                    scrollStateHolder.restoreScrollState(binding.root, this@SectionRowViewHolder)
                }
        }
    }

    override fun onBind() {
    }

    override fun onRecycled() {
        scrollStateKey = null
    }
}
