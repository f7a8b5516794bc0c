/*
 * Internal enum of three invocation modes: UI thread, new thread and handler.
 */
package app.callback

/**
 * @suppress
 */
internal enum class InvocationThread {
    UI_THREAD,
    NEW_THREAD,
    HANDLER;
}
