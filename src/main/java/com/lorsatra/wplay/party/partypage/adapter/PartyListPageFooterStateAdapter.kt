/*
 * Supplies the footer shown beneath a paged party list while pages load. The paging library calls
 * onCreateViewHolder to get a ViewHolder wrapping a new ComposeView, then calls onBindViewHolder
 * with each new LoadState. Each call to bind replaces that view's composed content.
 */
package com.lorsatra.wplay.party.partypage.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.theme.ThemeAccessor

class PartyListPageFooterStateAdapter : LoadStateAdapter<PartyListPageFooterStateAdapter.FooterViewHolder>() {
    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder {
        return FooterViewHolder(
            ComposeView(parent.context),
        )
    }


    class FooterViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
        fun bind(loadState: LoadState) {
            composeView.setContent {
                // Only Loading draws a spinner; any other state, such as an error, composes
                // nothing and leaves the footer empty.
                if (loadState is LoadState.Loading) {
                    // The Box spans the full width with 32dp above and below, and align(Center) on
                    // the 42dp indicator overrides the Box's TopStart alignment for it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 32.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(42.dp)
                                .align(Alignment.Center),
                            color = ThemeAccessor.color.primary10,
                        )
                    }
                }
            }
        }
    }
}
