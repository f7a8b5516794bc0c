/*
 * Turns the paging load state into a list row; every state uses one view holder type, and binding
 * hands it the current state.
 */
package app.ui.cell

import android.view.ViewGroup
import androidx.paging.LoadState

class LoadStateAdapter : androidx.paging.LoadStateAdapter<LoadStateViewHolder>() {
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return LoadStateViewHolder.create(parent)
    }
}
