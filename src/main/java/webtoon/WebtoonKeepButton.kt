/*
 * A checkable button made of an inflated icon and label. setChecked shows a check icon with the
 * archived label when checked, and an add icon with the keep label when unchecked. Size, padding
 * and background are set once in init.
 */
package webtoon

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding2.WebtoonCarouselButtonBinding
import app.ids.DimenRes
import app.ids.DrawableIds
import app.ids.StringResources

class WebtoonKeepButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Inflated with this view as parent, so the icon and text views become its children. It is
     * declared before init, so it already exists when init calls setChecked.
     */
    private val binding = WebtoonCarouselButtonBinding.inflate(LayoutInflater.from(context), this)
    private var checked: Boolean = false

    init {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The horizontal dimension is used for both left and right padding. Top and bottom padding
        // each come from their own dimension.
        resources.getDimensionPixelSize(DimenRes.onboarding_webtoon_cell_keep_button_horizontal_padding).apply {
            setPadding(
                this,
                resources.getDimensionPixelSize(DimenRes.onboarding_webtoon_cell_keep_button_top_padding),
                this,
                resources.getDimensionPixelSize(DimenRes.onboarding_webtoon_cell_keep_button_bottom_padding),
            )
        }
        background = ContextCompat.getDrawable(context, DrawableIds.background_webtoon_carousel_cell_button)
        // Runs setChecked with the initial false, so the add icon and keep label are shown before
        // any caller sets a state.
        isChecked = checked
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        val icon = if (checked) DrawableIds.malt_ic_check_24 else DrawableIds.malt_ic_add_24
        val text = if (checked) StringResources.malt_archived else StringResources.malt_keep
        binding.icon.setImageResource(icon)
        binding.text.text = resources.getString(text)
        // The field is updated only after the icon and text have been changed.
        this.checked = checked
    }

    override fun toggle() {
        isChecked = !isChecked
    }
}
