package app.drawable2

/**
 * A row holder that hears when it is bound and when it is recycled, so it can set up and clear
 * per-item state such as its scroll-state key.
 */
interface BindLifecycle {
    fun onBind()

    fun onRecycled()
}
