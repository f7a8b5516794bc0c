/*
 * Shows or hides the fragment's header layout according to an emitted boolean.
 */
package solrator

import android.view.View
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment

class HeaderVisibilityCallback(
    private val fragment: SolraTorFragment,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // GONE, unlike INVISIBLE, also frees the header's layout space. binding!! throws if the
        // binding is null.
        fragment.binding!!.headerLayout.visibility = if (enabled) View.VISIBLE else View.GONE
    }
}
