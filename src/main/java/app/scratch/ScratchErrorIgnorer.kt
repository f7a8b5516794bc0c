package app.scratch

/**
 * Error callback that drops every Throwable, so a failed tick is never reported.
 */
object ScratchErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored.
    }
}
