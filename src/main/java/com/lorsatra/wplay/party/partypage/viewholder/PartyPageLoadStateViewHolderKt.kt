/*
 * Defines two top-level layout-param values, created once: one fills the parent's width and wraps
 * the height, and the other wraps the width and fills the height.
 */
package com.lorsatra.wplay.party.partypage.viewholder

import android.view.ViewGroup

internal val widthMatchParentLayoutParam = ViewGroup.LayoutParams(
    /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
    /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT,
)

internal val heightMatchParentLayoutParam = ViewGroup.LayoutParams(
    /* width = */ ViewGroup.LayoutParams.WRAP_CONTENT,
    /* height = */ ViewGroup.LayoutParams.MATCH_PARENT,
)
