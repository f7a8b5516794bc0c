/*
 * Shows Coil image results in a view and keeps animated drawables in step with a lifecycle. Load
 * callbacks swap the drawable, and lifecycle callbacks flip isStarted. Both paths then call
 * updateAnimation, which starts or stops the current drawable.
 */
package imagetarget

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil.target.ViewTarget
import coil.transition.TransitionTarget

abstract class BaseImageTarget<T : View> : ViewTarget<T>, TransitionTarget, DefaultLifecycleObserver {

    /** Whether the lifecycle owner is started; animations only run while this is true. */
    var isStarted = false

    fun updateAnimation() {
        // Only Animatable drawables are touched; any other drawable is left as it is.
        val drawable = drawable as? Animatable ?: return
        if (isStarted) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }

    /**
     * The old drawable is stopped first so it does not keep animating once replaced; the new one
     * then starts only if the owner is started.
     */
    fun replaceDrawable(drawable: Drawable?) {
        (this.drawable as? Animatable)?.stop()
        setDrawable(drawable)
        updateAnimation()
    }

    override fun onStart(placeholder: Drawable?) {
        replaceDrawable(placeholder)
    }

    override fun onError(error: Drawable?) {
        replaceDrawable(error)
    }

    override fun onSuccess(result: Drawable) {
        replaceDrawable(result)
    }

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }

    abstract fun setDrawable(drawable: Drawable?)
}
