/*
 * Banner states: Idle until config is ready, Initialize with a placement id, then Show or Hide.
 */
package com.zenvitec.selberen.benefit.feed.solrator.buzzbanner

sealed class SolraTorBuzzBannerViewState {
    object Idle : SolraTorBuzzBannerViewState()

    data class Initialize(var placementId: String) : SolraTorBuzzBannerViewState()

    object Show : SolraTorBuzzBannerViewState()

    object Hide : SolraTorBuzzBannerViewState()
}
