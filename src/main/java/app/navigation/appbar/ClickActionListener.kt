/*
 * Click listener that forwards the clicked view to a lambda. Kind 0 casts the view to TextView
 * first, and any other kind only asserts that it is non-null.
 */
package app.navigation.appbar

import android.view.View
import android.widget.TextView

internal class ClickActionListener(private val action: (View) -> Unit, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val view = v as TextView
                action(view)
            }
            else -> {
                action(v!!)
            }
        }
    }
}
