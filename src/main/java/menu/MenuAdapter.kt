/*
 * Shows a fixed list of MenuItem entries in a RecyclerView, one inflated row per entry. Each bind
 * copies the entry's click listener, text and optional start icon onto the row's single text view.
 */
package menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.menu.MenuItem
import com.lorsatra.wplay.R
import androidx.core.content.ContextCompat

class MenuAdapter(
    private val context: Context,
    private val menuItems: List<MenuItem>,
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {
    /**
     * Holds the row root, which takes the click listener, and the one text view that carries both
     * the label and the icon.
     */
    inner class MenuViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val textView: TextView = root.findViewById(R.id.text)!!
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // This is set on every bind, so a recycled row never keeps the listener of an earlier
        // item.
        holder.root.setOnClickListener(menuItems[position].onClickListener)
        holder.textView.text = menuItems[position].text

        // A null icon clears the text view's compound drawables, so a recycled holder
        // shows no icon from an earlier item.
        val icon =
            menuItems[position]
                .icon
                ?.toInt()
        if (icon != null) {
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context,
                    icon,
                ),
                null,
                null,
                null,
            )
        } else {
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MenuViewHolder {
        // attachToRoot is false because RecyclerView adds the returned view itself. The parent is
        // still passed so the row's layout params are resolved against it.
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.ayp_menu_item, parent, false)
        return MenuViewHolder(view)
    }
}
