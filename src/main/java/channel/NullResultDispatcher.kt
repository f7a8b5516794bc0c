package channel

import app.callback2.CompletionHandler3

/**
 * [CompletionHandler3]으로 null을 결과값으로 전달하는 람다
 */
internal object NullResultDispatcher : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        // The handler always receives null, with no error attached.
        handler.onResult(null)
    }
}
