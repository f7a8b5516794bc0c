package app.res3

// Wraps a no-argument callback; every kind invokes it the same way.
class CallbackInvoker(val callback: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any kind value, including negative or unlisted ones, still invokes the callback exactly
        // once.
        when (kind) {
            0 -> callback()
            1 -> {
                callback()
            }
            2 -> {
                callback()
            }
            else -> {
                callback()
            }
        }
    }
}
