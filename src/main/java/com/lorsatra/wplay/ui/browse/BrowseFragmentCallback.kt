package com.lorsatra.wplay.ui.browse

import androidx.recyclerview.widget.RecyclerView

/** BrowseFragment's data observer on its concat adapter; its caller asks nothing of the changes, so it keeps the defaults. */
class BrowseFragmentCallback(private val fragment: BrowseFragment) : RecyclerView.AdapterDataObserver()
