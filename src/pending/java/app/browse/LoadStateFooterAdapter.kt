/*
 * Paging footer that shows a Compose view while the list's load state is one that LoadStateAdapter
 * displays as an item. Each holder gets a new ComposeView, and binding gives it a padding modifier
 * and a click action that forwards to the footer listener.
 */
package app.browse

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import android.view.ViewGroup
import cell3.FooterItemClickListener
import app.footer.ComposeViewHolder

class LoadStateFooterAdapter(
    private val itemClickListener: FooterItemClickListener,
) : LoadStateAdapter<ComposeViewHolder>() {

    override fun onBindViewHolder(holder: ComposeViewHolder, loadState: LoadState) {
        // loadState is not read here, so the footer looks the same whether loading or failed.
        holder.bind(
            { Modifier.padding(horizontal = dimensionResource(2131166678)) },
            { itemClickListener.onClick() },
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ComposeViewHolder {
        // The ComposeView is created without layout params, and its content comes from the
        // holder's bind.
        val view = ComposeView(parent.context)
        return ComposeViewHolder(view)
    }
}
