/*
 * Receives loaded data for TvLibraryShowAllFragment both as a lifecycle Observer and as a plain
 * function, with onChanged delegating to invoke. Kind 0 casts the value to a list, and kind 1
 * casts it to the title string.
 */
package app.tv.injection

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.lifecycle.Observer
import com.lorsatra.wplay.tv.fragment.TvLibraryShowAllFragment

/**
 * Callbacks of [TvLibraryShowAllFragment]: [kind] 0 shows a loaded item list,
 * any other kind sets the loaded title.
 */
internal class TvLibraryShowAllCallback(
    private val fragment: TvLibraryShowAllFragment,
    private val kind: Int,
) : Function1<Any?, Unit>, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(p1: Any?) {
        when (kind) {
            CallbackLoadHistoryLoaded -> {
                val list = p1 as List<*>
                val frag = fragment
                // fromMain makes the entrance transition start only on the first list delivery;
                // later lists only update the adapter.
                if (!frag.fromMain) {
                    frag.startEntranceTransition()
                }
                frag.fromMain = true
                val adapter = frag.adapter as? ArrayObjectAdapter
                // Items are diffed with diffCallback; if the adapter is not an ArrayObjectAdapter,
                // the list is dropped.
                adapter?.setItems(list, TvLibraryShowAllFragment.diffCallback)
            }
            else -> { // CallbackLoadSubscribingIpsLoaded
                val frag = fragment
                frag.setTitle(p1 as String)
            }
        }
    }

    companion object {
        const val CallbackLoadHistoryLoaded: Int = 0
        const val CallbackLoadSubscribingIpsLoaded: Int = 1
    }
}
