package com.zenvitec.booster.internal.library.log

object LogMessage {

    /**
     * Builds the message reporting that a method was called before the SDK was initialized.
     *
     * @return the message, naming the method found on the fifth frame of the current stack trace.
     */
    fun nullSDKInstance(): String = buildString {
        append("(")
        // Index 4 is taken as the caller of the public SDK method; a stack shorter than five
        // frames falls back to "unknown".
        val stackMethodName = Thread.currentThread().stackTrace.let {
            if (it.size >= 5) {
                return@let it[4].methodName
            }
            return@let null
        }
        append(stackMethodName ?: "unknown")
        append(")")
    }.let {
        "Method$it not called. BuzzBooster SDK is not initialized"
    }

}
