/*
 * Common RecyclerView holder type shared by both library content row holders.
 */
package app.library.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class LibraryViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)
