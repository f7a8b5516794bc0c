package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivity

/**
 * Handles launching the Lucky Box activity.
 */
internal class ElreRexActivityLauncher(private val fragment: SolraTorFragment, private val state: SolraTorState) {
    fun launch() {
        // Both casts throw ClassCastException unless state is ShowElreRexDetailPage; construct
        // this only for that state.
        ElreRexActivity.startActivity(fragment.requireContext(), (state as SolraTorState.ShowElreRexDetailPage).elreRexUnit, fragment.feedConfig, fragment.entryPoint)
        // Reports returnState after the start request so the view model can leave the detail-page
        // state.
        fragment.viewModel.onElreRexDetailPageShowed((state as SolraTorState.ShowElreRexDetailPage).returnState)
    }
}
