/*
 * Wraps one view so a Glide transition reads the background's current drawable as its starting
 * image and writes the new drawable as the background.
 */
package app.util

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.transition.Transition

// Transition이 view의 background를 읽고 설정하도록 연결하는 adapter
class ViewBackgroundAdapter(private val target: View) : Transition.ViewAdapter {

    override fun getView(): View {
        return target;
    }

    /**
     * Yields the background's current state drawable, or null when the view has no background.
     */
    override fun getCurrentDrawable(): Drawable? {
        return target?.let {
            if (it.background != null) {
                target.background.current;
            }
            else {
                null
            }
        }
    }

    override fun setDrawable(drawable: Drawable?) {
        getView().background = drawable
    }
}
