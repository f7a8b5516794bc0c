/*
 * Sealed base holder; each row's root view must be a ViewGroup.
 */
package app.library.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

sealed class LibraryItemViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view)
