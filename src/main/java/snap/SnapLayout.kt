package snap

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A layout whose children snap into place; a [SnapChild] is taken out of its parent once its snap has ended. */
open class SnapLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** One child of a [SnapLayout]. */
    open class SnapChild @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : FrameLayout(context, attrs)
}
