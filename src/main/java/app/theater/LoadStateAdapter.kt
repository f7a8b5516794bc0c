/*
 * Supplies the footer rows that a paged RecyclerView list shows below its items, driven by the
 * Paging load state. Each footer row is inflated from TheaterFooterBinding and rebound whenever
 * the load state changes.
 */
package app.theater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.theater.view.TheaterFooterBinding
import androidx.paging.LoadState

class LoadStateAdapter : androidx.paging.LoadStateAdapter<LoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        // Passing false for attach leaves adding the footer view to the parent to RecyclerView,
        // because a ViewHolder's view must not already be attached.
        val binding = TheaterFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding)
    }

    class LoadStateViewHolder(
        private val binding: TheaterFooterBinding,
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: LoadState) {
            // Progress bar is visible only for the Loading state and hidden for every other
            // state.
            binding.progressBar.isVisible = loadState is LoadState.Loading
        }
    }
}
