package login

/**
 * The check-login step of an external sign-in: its result handler receives the closed-callback
 * flag and the error of the Single it subscribes to.
 */
object CheckLogin {

    fun interface CheckLoginResultHandler {
        fun invoke(hasCallbackInvoked: Boolean?, throwable: Throwable?)
    }

    /**
     * Passes a BiConsumer's two values on to [handler]; the first is the flag, the second the
     * error.
     */
    @JvmStatic
    fun invokeFunction(handler: CheckLoginResultHandler, first: Any?, second: Any?) {
        handler.invoke(first as Boolean?, second as Throwable?)
    }
}
