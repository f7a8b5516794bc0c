package com.zenvitec.selberen.benefit.feed.solrator

// The extension loadEventZoneEnabled of another version stands in LoadEventZoneEnabledCoroutine.2.kt;
// SolraTorFragmentViewModel has its own loadEventZoneEnabled.
