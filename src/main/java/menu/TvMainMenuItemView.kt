package menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.wplay.R
import databinding.TvMainMenuItemBinding

/**
 * One item of TvMainMenuView: an icon with its title. Collapsed, only the icon shows; expanded,
 * the title fades in, the same way TvMenuVirtualUserView shows its name.
 */
class TvMainMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TvMainMenuItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_tv_main_menu)
    }

    /** The width with the title shown: the whole item, measured unconstrained. */
    val expandedWidth: Int
        get() {
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            return measuredWidth
        }

    /** The width with only the icon shown. */
    val shrunkWidth: Int
        get() {
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            return paddingLeft + binding.icon.measuredWidth + paddingRight
        }

    fun setIconText(iconResId: Int, titleResId: Int) {
        binding.icon.setImageResource(iconResId)
        binding.title.setText(titleResId)
    }

    fun showBetaBadge() {
        binding.betaBadge.visibility = VISIBLE
    }

    fun expand(isFocusing: Boolean) {
        binding.title.animate().cancel()
        binding.title.animate().alpha(if (isFocusing) 1f else 0f).setDuration(200)
    }

    fun setExpanded(isExpanded: Boolean) {
        binding.title.animate().cancel()
        binding.title.alpha = if (isExpanded) 1f else 0f
    }
}
