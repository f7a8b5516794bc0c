package tasks

import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment

/**
 * Runnables posted or handed on as callbacks, chosen by kind. Kind 28 runs when the feed list has
 * been committed to its adapter and scrolls it as asked: to the first or the last row, or not at
 * all (STAY).
 */
class ActionTimerTask(
    private val kind: Int,
    private val target: Any,
    private val arg: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            28 -> {
                val fragment = target as SolraTorFragment
                val recyclerView = fragment.binding?.recyclerView ?: return
                when (arg as SolraTorFragment.ScrollTo) {
                    SolraTorFragment.ScrollTo.TOP -> recyclerView.scrollToPosition(0)
                    SolraTorFragment.ScrollTo.BOTTOM -> {
                        val count = recyclerView.adapter?.itemCount ?: 0
                        if (count > 0) recyclerView.scrollToPosition(count - 1)
                    }
                    SolraTorFragment.ScrollTo.STAY -> Unit
                }
            }
        }
    }
}
