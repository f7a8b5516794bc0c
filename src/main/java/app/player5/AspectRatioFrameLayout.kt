/*
 * Replaces the height measure spec with one derived from the measured width, so children are
 * measured inside a box of fixed proportion.
 */
package app.player5

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A FrameLayout that takes a 16:9 aspect ratio when its height is wrap_content. */
open class AspectRatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// Only the declared layout height is checked; any other height passes the incoming spec
		// through unchanged.
		if (layoutParams.height == LayoutParams.WRAP_CONTENT) {
			var width = MeasureSpec.getSize(widthMeasureSpec)
			// Integer division truncates: width 1080 gives 9720 / 16 = 607, and width 1600 gives
			// exactly 900.
			var height = width * 9 / 16
			// EXACTLY makes the superclass measure the children against this height.
			val heightMeasureSpec_ = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
			super.onMeasure(widthMeasureSpec, heightMeasureSpec_)
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		}
	}
}
