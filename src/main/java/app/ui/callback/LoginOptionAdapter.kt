/*
 * Shows social login providers as a list. A DiffUtil callback computes the row changes, and
 * LoginOptionViewHolder binds each row. After every list commit, the new list is passed to
 * onListUpdateListener.
 */
package app.ui.callback

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import auth3.SocialLoginProvider

/**
 * 로그인 옵션의 옵션창 생성을 위한 Adapter.
 */
internal class LoginOptionAdapter(
        private val optionClickListener: ItemClickListener,
        private val onListUpdateListener: (List<SocialLoginProvider>) -> Unit
) : ListAdapter<SocialLoginProvider, LoginOptionViewHolder>(object : DiffUtil.ItemCallback<SocialLoginProvider>() {
    /**
     * Both checks compare by identity, so only the same instance counts as unchanged. An equal but
     * distinct instance is treated as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: SocialLoginProvider, newItem: SocialLoginProvider): Boolean = oldItem === newItem

    override fun areContentsTheSame(oldItem: SocialLoginProvider, newItem: SocialLoginProvider): Boolean = oldItem === newItem
}) {

    // Runs once a submitted list has been applied, so the callback sees the list that is actually
    // shown.
    override fun onCurrentListChanged(previousList: MutableList<SocialLoginProvider>, currentList: MutableList<SocialLoginProvider>) {
        super.onCurrentListChanged(previousList, currentList)
        onListUpdateListener(currentList)
    }

    override fun onBindViewHolder(holder: LoginOptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // There is a single row type, and every holder shares the same click listener.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginOptionViewHolder =
            LoginOptionViewHolder(parent, optionClickListener)
}
