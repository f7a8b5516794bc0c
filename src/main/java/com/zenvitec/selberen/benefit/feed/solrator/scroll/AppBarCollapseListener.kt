package com.zenvitec.selberen.benefit.feed.solrator.scroll

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * AppBarLayout의 접힘 상태 리스너 추상 클래스
 * 상태가 변경되었을 때만 [onStateChanged]를 호출하여 불필요한 처리를 방지합니다.
 */
abstract class AppBarCollapseListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as EXPANDED, so the first offset of 0 reports nothing; listeners only hear about
     * moves away from the fully open bar.
     */
    private var currentState = AppBarCollapseState.EXPANDED

    /**
     * AppBarLayout의 상태가 변경될 때 호출됩니다.
     *
     * @param appBarLayout AppBarLayout 인스턴스
     * @param state 현재 접힘 상태 [AppBarCollapseState]
     */
    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarCollapseState)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val newState = when {
            offset == 0 -> AppBarCollapseState.EXPANDED
            // Offsets are zero or negative, so abs compares scrolled distance; reaching the full
            // scroll range counts as collapsed.
            abs(offset) >= appBarLayout.totalScrollRange -> AppBarCollapseState.COLLAPSED
            else -> AppBarCollapseState.IDLE
        }

        // Fires only on a transition, so continuous scrolling within IDLE calls onStateChanged
        // once.
        if (currentState != newState) {
            onStateChanged(appBarLayout, newState)
            currentState = newState
        }
    }
}
