/*
 * Holds a view whose bind sets nothing, so the layout shows exactly as it was inflated.
 */
package home.row

import androidx.recyclerview.widget.RecyclerView
import app.binding2.SimpleConstraintBinding

class StubViewHolder(binding: SimpleConstraintBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bind() {
  }
}
