/*
 * Holds one filter's label, index and mutable selected flag.
 */
package com.zenvitec.selberen.benefit.feed.solrator.filter

internal data class SolraTorFilterItem(val name: String, val index: Int, var isSelected: Boolean)
