/*
 * Acts as one function-typed callback for BrowseFragment whose behavior is chosen by the integer
 * mode fixed at construction. Mode 0 sets the list's bottom padding, mode 1 flags a wrong passcode
 * for one network error symbol, mode 2 switches between the main and fallback loading views
 * depending on whether a user is signed in, and any other mode shows or hides a sticky filter bar
 * copied from the adapter's filter row. Every call returns Unit.
 */
package app.browse

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.ui.browse.BrowseFragment
import home.row.FilterRowViewHolder

/**
 * Each mode casts p1 to its expected type, so passing another type throws ClassCastException;
 * modes 0 and 2 also require the fragment's binding to be non-null.
 */
class BrowseFragmentCallback(
    val delegate: BrowseFragment,
    val override: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (override) {
            0 -> {
                p1 as Int
                delegate.binding!!.recyclerView.let { recyclerView ->
                    recyclerView.setPadding(
                        recyclerView.paddingLeft,
                        recyclerView.paddingTop,
                        recyclerView.paddingRight,
                        p1
                    )
                }
            }

            1 -> {
                p1 as NetworkException
                // Any other error symbol, or a null commonError, is ignored.
                if (p1.commonError?.symbol == "pass_required") {
                    delegate.viewModel.setWrongPasscode()
                }
            }

            2 -> {
                p1 as Boolean
                // For true, a signed-in user sees the main loading view and a guest sees the
                // fallback view; for false both are hidden, with hide() used only for signed-in
                // users.
                if (p1) {
                    if (UserSession.user != null) {
                        delegate.binding!!.loadingView.show()
                        delegate.binding!!.fallbackLoadingView.isVisible = false
                    } else {
                        delegate.binding!!.loadingView.isVisible = false
                        delegate.binding!!.fallbackLoadingView.isVisible = true
                    }
                } else {
                    if (UserSession.user != null) {
                        // user is authenticated
                        delegate.binding!!.loadingView.hide()
                        delegate.binding!!.fallbackLoadingView.isVisible = false
                    } else {
                        // user is guest
                        delegate.binding!!.loadingView.isVisible = false
                        delegate.binding!!.fallbackLoadingView.isVisible = false
                    }
                }
            }
            else -> {
                p1 as Boolean

                if (p1) {
                    delegate.binding?.also { binding ->
                        binding.filterChipGroup.visibility = View.VISIBLE
                        // The sticky row is built only when the container is empty and
                        // appBarExpanded is false, so repeated true calls do not add duplicates.
                        if (binding.filterChipGroup.childCount == 0 && delegate.appBarExpanded.not()) {
                            val viewType =
                                delegate.adapter.getItemViewType(1) // get view type for FilterRowItem
                            val viewHolder = delegate.adapter.createViewHolder(
                                binding.root,
                                viewType
                            ) // view holder for FilterRowItem
                            // If position 1 is not a filter row, nothing is added, and the next
                            // true call tries again because the container stays empty.
                            if (viewHolder is FilterRowViewHolder) {
                                delegate.adapter.onBindViewHolder(
                                    viewHolder,
                                    1
                                ) // update data for FilterRowItem
                                (viewHolder.binding.chipGroup.layoutParams as FrameLayout.LayoutParams).apply {
                                    topMargin = 0
                                    bottomMargin = 0
                                    gravity = Gravity.CENTER_VERTICAL
                                }
                                // Filling the container and centering the chips makes the copied
                                // row fit the sticky bar instead of keeping its in-list margins.
                                viewHolder.itemView.layoutParams =
                                    FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                binding.filterChipGroup.addView(
                                    viewHolder.itemView,
                                ) // add the row with the same design to the sticky filter container
                                binding.filterChipGroup.invalidate()
                            }
                        }
                    }
                }

                // Hiding also resets appBarExpanded and uses INVISIBLE, which keeps the
                // container's layout space and the already added row for the next show.
                if (!p1) {
                    delegate.appBarExpanded = false
                    delegate.binding?.filterChipGroup?.run {
                        visibility = View.INVISIBLE
                    }
                }
            }
        }
        return Unit
    }
}
