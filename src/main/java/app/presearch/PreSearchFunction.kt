/*
 * A single function object whose action on the pre-search fragment depends on kind, fixed at
 * construction. Kind 0 applies a bottom inset, 1 submits a list to the adapter, and any other kind
 * toggles the loading indicator. Every branch returns Unit. A mismatched argument type throws a
 * ClassCastException, and a missing binding throws on the force-unwrap.
 */
package app.presearch

import android.view.View
import com.lorsatra.wplay.ui.search.preSearch.PreSearchFragment

class PreSearchFunction(
    private val fragment: PreSearchFragment,
    private val kind: Int)
    : (Any?) -> Any
{

    override fun invoke(arg: Any?): Any {
        val value = arg

        return when (kind) {
            0 -> {
                val bottomInset = value as Int
                fragment.binding!!.recyclerView.apply {
                    // Only the bottom padding changes; the other three sides keep their current
                    // values.
                    setPadding(paddingLeft, paddingTop, paddingRight, bottomInset)
                }
                Unit
            }
            1 -> {
                // The adapter's element type is not known here.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                fragment.adapter.submitList(list)
                Unit
            }
            else -> {
                val isLoading = value as Boolean
                fragment.binding!!.loadingProgress.apply {
                    // GONE rather than INVISIBLE also removes the indicator from layout while
                    // loading is off.
                    visibility = if (isLoading) View.VISIBLE else View.GONE
                }
                Unit
            }
        }
    }
}
