package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.selberen.benefit.feed.solrator.deeplink.SolraTorDeeplinkParser

/**
 * Handles the opening of the initial deeplink and page.
 */
internal class InitialDeeplinkHandler(
    private val fragment: SolraTorFragment,
    private val state: SolraTorState,
) {

    suspend fun handle() {
        fragment.hideClickGuard()
        fragment.setScrollInducerButtonVisibility()
        // Cast throws unless state is Idle; beforeState says which popup to close.
        fragment.closePopup((state as SolraTorState.Idle).beforeState)

        // Try to open the initial page, otherwise the initial filter
        val parsedDeeplink = SolraTorDeeplinkParser.parseDeeplink(fragment.entryPoint.deeplink)
        // A page match wins; the filter is tried only when no initial page opened.
        if (!fragment.openInitialPageIfPossible(parsedDeeplink)) {
            fragment.openInitialFilterIfPossible(parsedDeeplink)
        }
    }
}
