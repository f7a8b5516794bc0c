/*
 * An image card that doubles as a checkable carousel cell. A keep button is layered over the card
 * image and mirrors the cell's checked state. Attaching a click handler shows the dim layer and
 * the button and makes the cell selectable. Removing the handler hides both and clears the click
 * listener.
 */
package webtoon

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isVisible
import app.comment3.ImageCardLayout
import app.ids.ViewIds
import app.device4.removeSelectable
import app.device4.setSelectable

class WebtoonCarouselCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageCardLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * The id must be set before the ConstraintSet below, which finds the button by id.
     */
    private val keepButton = WebtoonKeepButton(context, attrs, defStyleAttr).apply {
        id = ViewIds.webtoonCarouselButton
    }
    /**
     * Kept alongside the button's own state; setChecked writes both.
     */
    private var checked: Boolean = false

    init {
        addView(keepButton)
        // Cloning first keeps the constraints of existing children. Connecting all four sides to
        // the image's sides then centres the button over the image.
        ConstraintSet().apply {
            clone(this@WebtoonCarouselCell)
            connect(keepButton.id, START, binding.image.id, START)
            connect(keepButton.id, END, binding.image.id, END)
            connect(keepButton.id, TOP, binding.image.id, TOP)
            connect(keepButton.id, BOTTOM, binding.image.id, BOTTOM)
            applyTo(this@WebtoonCarouselCell)
        }
        requestLayout()
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun removeOnClickListener() {
        binding.dim.isVisible = false
        keepButton.isVisible = false
        removeSelectable()
        binding.root.setOnClickListener(null)
    }

    override fun setChecked(checked: Boolean) {
        keepButton.isChecked = checked
        this.checked = checked
    }

    override fun setOnClickListener(onClick: () -> Unit) {
        binding.dim.isVisible = true
        keepButton.isVisible = true
        setSelectable()
        binding.root.setOnClickListener { onClick() }
    }

    override fun toggle() {
        // Goes through setChecked, so the button's icon and text update as well.
        isChecked = !isChecked
    }
}
