/*
 * A ConstraintLayout inflates WebtoonCarouselCellBinding into itself and offers setters for its
 * image and its click state. setOnClickListener with a lambda shows the dim view, sets a
 * selectable foreground when isOverApi23 holds, and registers the click. removeOnClickListener
 * undoes this: it hides the dim, calls RippleHelper.reset when isOverApi23 holds, and clears the
 * listener. Images load either from a URL or from a drawable resource.
 */
package app.comment3

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.device4.BuildVersionChecker
import app.device4.loadResourceImage
import app.device4.loadUrlImage
import app.ids.DrawableIds
import app.ui.RippleHelper
import app.ui.binding2.WebtoonCarouselCellBinding

open class ImageCardLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflation runs during construction with this layout as the parent, so binding is ready
     * before any setter is called.
     */
    val binding: WebtoonCarouselCellBinding =
            WebtoonCarouselCellBinding.inflate(LayoutInflater.from(context), getViewBindingParent())

    private fun getViewBindingParent(): ViewGroup = this

    open fun removeOnClickListener() {
        binding.dim.isVisible = false
        if (BuildVersionChecker.isOverApi23()) {
            RippleHelper.reset(this)
        }
        // Passing null matches only the platform setOnClickListener(OnClickListener?). This avoids
        // the lambda overload below, so the dim is not shown again.
        setOnClickListener(null)
    }

    fun setImage(url: String) {
        binding.image.loadUrlImage(url)
    }

    @SuppressLint("NewApi")
    open fun setOnClickListener(onClick: () -> Unit) {
        binding.dim.isVisible = true
        if (BuildVersionChecker.isOverApi23()) {
            foreground = ContextCompat.getDrawable(context, DrawableIds.bg_selectable_item)
        }
        // The explicit View.OnClickListener wrapper selects the platform overload, so this call
        // does not resolve back to this method.
        setOnClickListener(View.OnClickListener { onClick() })
    }

    fun setImage(@DrawableRes resourceId: Int) {
        binding.image.loadResourceImage(resourceId)
    }
}
