package scroll

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the scroll position of nested horizontal lists (rows inside a vertical list) by key, so a
 * recycled row view holder shows its row at the place the user left it. A key owner names the row
 * it holds at the moment (usually its adapter position); a null key saves and restores nothing.
 */
class ScrollStateHolder {

    /** A view holder whose current row is known by [scrollStateKey]. */
    interface ScrollStateKeyOwner {
        val scrollStateKey: String?
    }

    /** Same as [ScrollStateKeyOwner], for holders that give the key through a function. */
    interface HasScrollState {
        fun getScrollStateKey(): String?
    }

    private val scrollStates = mutableMapOf<String, Parcelable>()

    /** Rows the user has scrolled; only these are saved, so an untouched row starts at its start. */
    private val scrolledKeys = mutableSetOf<String>()

    fun setupRecyclerView(recyclerView: RecyclerView, owner: ScrollStateKeyOwner) {
        setupRecyclerView(recyclerView) { owner.scrollStateKey }
    }

    fun setupRecyclerView(recyclerView: RecyclerView, owner: HasScrollState) {
        setupRecyclerView(recyclerView) { owner.getScrollStateKey() }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, key: () -> String?) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    saveScrollState(recyclerView, key())
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dx != 0 || dy != 0) {
                    key()?.let { scrolledKeys.add(it) }
                }
            }
        })
    }

    fun saveScrollState(recyclerView: RecyclerView, owner: ScrollStateKeyOwner) {
        saveScrollState(recyclerView, owner.scrollStateKey)
    }

    fun saveScrollState(recyclerView: RecyclerView, owner: HasScrollState) {
        saveScrollState(recyclerView, owner.getScrollStateKey())
    }

    private fun saveScrollState(recyclerView: RecyclerView, key: String?) {
        if (key == null || key !in scrolledKeys) return
        val state = recyclerView.layoutManager?.onSaveInstanceState() ?: return
        scrollStates[key] = state
    }

    fun restoreScrollState(recyclerView: RecyclerView, owner: ScrollStateKeyOwner) {
        restoreScrollState(recyclerView, owner.scrollStateKey)
    }

    fun restoreScrollState(recyclerView: RecyclerView, owner: HasScrollState) {
        restoreScrollState(recyclerView, owner.getScrollStateKey())
    }

    private fun restoreScrollState(recyclerView: RecyclerView, key: String?) {
        val layoutManager = recyclerView.layoutManager ?: return
        val state = key?.let { scrollStates[it] }
        if (state != null) {
            layoutManager.onRestoreInstanceState(state)
        } else {
            // A row never scrolled (or a new key) starts at its first item.
            layoutManager.scrollToPosition(0)
        }
    }

    /** Forgets every saved row position, e.g. when the list is loaded again. */
    fun clearScrollState() {
        scrollStates.clear()
        scrolledKeys.clear()
    }
}
