package app.ui.cell

import android.view.ViewGroup
import androidx.paging.LoadState as O_2
import androidx.paging.LoadStateAdapter as P_2

/**
 * Every load state gets the same holder layout; the holder decides what to show from the state
 * passed to bind.
 */
class LoadStateAdapter : P_2<LoadStateViewHolder>() {
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: O_2) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: O_2): LoadStateViewHolder {
        return LoadStateViewHolder.create(parent)
    }
}
