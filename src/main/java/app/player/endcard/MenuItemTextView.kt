/*
 * A padded text row for menus that keeps its enabled state in step with its text and with a bound
 * MenuItem. The MenuItem is held only through a weak reference, so this view does not keep it
 * reachable. setEnabled updates the item only while that reference still resolves. setWebViewAttrs
 * restyles the inner text while the outer 16dp padding and background stay.
 */
package app.player.endcard

import com.lorsatra.wplay.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.passcode.ui.ViewUtil2
import app.binding2.MaltTextBinding
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class MenuItemTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Inflated with attach set to true, so the text view becomes this layout's child.
     */
    private val binding = MaltTextBinding.inflate(LayoutInflater.from(context), this, true)
    private var menuItemRef: WeakReference<MenuItem>? = null

    private val item: MenuItem?
        get() = menuItemRef?.get()

    fun bindMenuItem(item: MenuItem) {
        // Clearing the old reference before replacing it means only the latest bound item is ever
        // updated.
        menuItemRef?.clear()
        menuItemRef = WeakReference(item)
    }

    init {
        val padding = ViewUtil2.convertDpToPixel(context, 16f).toInt()
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.selector_menu_item_background)
    }

    fun setText(@StringRes resId: Int) {
        binding.text.setText(resId)
    }

    fun setTextColor(@ColorRes colorRes: Int) {
        binding.text.setTextColor(ContextCompat.getColorStateList(context, colorRes))
    }

    /**
     * Padding is 9, 6, 8 and 5 dp for left, top, right and bottom, and textSize is set in sp.
     */
    fun setWebViewAttrs() {
        binding.text.apply {
            setBackgroundResource(R.drawable.selector_menu_item_background_2)
            textSize = 13f
            setPadding(
                ViewUtil2.convertDpToPixel(context, 9f).toInt(),
                ViewUtil2.convertDpToPixel(context, 6f).toInt(),
                ViewUtil2.convertDpToPixel(context, 8f).toInt(),
                ViewUtil2.convertDpToPixel(context, 5f).toInt()
            )
        }
    }

    /**
     * If no item was bound, or it has been collected, only this view and its text change.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.text.isEnabled = enabled
        item?.isEnabled = enabled
    }
}
