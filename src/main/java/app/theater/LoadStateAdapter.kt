package app.theater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.theater.view.TheaterFooterBinding
import androidx.paging.LoadState as O_2
import androidx.paging.LoadStateAdapter as P_2

/**
 * Footer shown below paged content; it reflects only the load state passed in.
 */
class LoadStateAdapter : P_2<LoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: O_2) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: O_2): LoadStateViewHolder {
        val binding = TheaterFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding)
    }

    class LoadStateViewHolder(
        private val binding: TheaterFooterBinding,
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: O_2) {
            // Progress bar is visible only for the Loading state and hidden for every other
            // state.
            binding.progressBar.isVisible = loadState is O_2.Loading
        }
    }
}
