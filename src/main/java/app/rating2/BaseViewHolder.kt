/*
 * Sealed RecyclerView holder base; its subclasses must be declared in this same package and
 * module.
 */
package app.rating2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
