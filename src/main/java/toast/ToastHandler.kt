package toast

/**
 * An activity that shows the app's own toast in its layout; screens cast their activity to it.
 */
interface ToastHandler {
    fun showToast(message: String)
}
