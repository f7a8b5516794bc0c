// Piece of BrowseFragment (not compiled), verbatim from another version: the data observer registered
// in onViewCreated. The tree's app.browse.BrowseFragmentCallback (src/pending/java) is another version's
// (fragment, kind) callback function, not a RecyclerView AdapterDataObserver, and it reads loading views
// (loadingView, fallbackLoadingView) that this BrowseFragment's binding lacks.
package com.lorsatra.wplay.ui.browse

            // The data observer is registered on the concat adapter, so it sees changes from the
            // footer and cell sections too.
            concatAdapter.registerAdapterDataObserver(BrowseFragmentCallback(this))
