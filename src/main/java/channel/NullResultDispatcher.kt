package channel

import app.callback2.CompletionHandler3 as CompletionHandler

/**
 * [CompletionHandler]으로 null을 결과값으로 전달하는 람다
 */
internal object NullResultDispatcher : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        // The handler always receives null, with no error attached.
        handler.onResult(null)
    }
}
