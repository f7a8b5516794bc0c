/*
 * Binds the fragment to its view model: state updates go to render and non-null events go to
 * handleEvent, both tied to the view lifecycle owner.
 */
package com.lorsatra.wplay.webview

internal class ObserveCoroutine(
    private val fragment: BaseWebviewFragment,
) {

    fun execute() {
        val viewModel = fragment.viewModel
        viewModel.webviewStateLiveData.observe(fragment.viewLifecycleOwner) {
            fragment.render(it)
        }
        viewModel.webviewLiveEvent.observe(fragment.viewLifecycleOwner) {
            it?.let { fragment.handleEvent(it) }
        }
    }
}
