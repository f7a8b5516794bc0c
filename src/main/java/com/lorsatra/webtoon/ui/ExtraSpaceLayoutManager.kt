/*
 * Linear layout manager whose extra off-screen layout distance can be fixed from outside.
 */
package com.lorsatra.webtoon.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ExtraSpaceLayoutManager(context: Context) : LinearLayoutManager(context) {

    var extraSpace: Int = 0

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // A positive value lays out that many pixels beyond both the start and end edges; zero or
        // less keeps the default.
        if (extraSpace > 0) {
            extraLayoutSpace[0] = extraSpace
            extraLayoutSpace[1] = extraSpace
            return
        }
        super.calculateExtraLayoutSpace(state, extraLayoutSpace)
    }
}
