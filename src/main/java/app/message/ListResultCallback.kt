/*
 * Delivers one message and its message list to a ListCompletionHandler, with no error.
 */
package app.message

import app.callback2.ListCompletionHandler

class ListResultCallback(
    private val message: BaseMessage,
    private val messages: ArrayList<BaseMessage>
) : (ListCompletionHandler) -> Unit {
    override fun invoke(it: ListCompletionHandler) {
        it.onResult(message, messages, null)
    }
}
