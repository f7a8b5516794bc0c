package app.ui.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.LoadingBinding
import androidx.paging.LoadState

class LoadStateViewHolder(val binding: LoadingBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(loadState: LoadState) {
        // The progress bar is visible only for the LoadState.b_2 state; every other state hides it.
        binding.progressBar.isVisible = loadState is LoadState.Loading
    }

    companion object {
        /**
         * The view is inflated with attachToRoot false, so RecyclerView attaches it itself.
         */
        fun create(parent: ViewGroup): LoadStateViewHolder {
            // 2131624317: 로딩 레이아웃 리소스 ID
            return LoadStateViewHolder(LoadingBinding.bind(LayoutInflater.from(parent.context).inflate(2131624317, parent, false)))
        }
    }
}
