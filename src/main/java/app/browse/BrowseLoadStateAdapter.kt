/*
 * Supplies the header or footer row that Paging shows around a paged list, inflating a
 * progress-bar layout and showing the bar only while a page is loading.
 */
package app.browse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ProgressBarBinding

class BrowseLoadStateAdapter : LoadStateAdapter<BrowseLoadStateAdapter.LoadStateViewHolder>() {
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateViewHolder {
        return LoadStateViewHolder(ProgressBarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class LoadStateViewHolder(val binding: ProgressBarBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(loadState: LoadState) {
            // Paging's default also shows this row on Error, where it stays with the bar hidden;
            // NotLoading removes the row.
            binding.progressBar.isVisible = loadState is LoadState.Loading
        }
    }
}
