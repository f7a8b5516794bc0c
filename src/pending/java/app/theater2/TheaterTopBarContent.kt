/*
 * Holds one set of arguments for either composable. Which composable runs is fixed by the
 * constructor chosen, because target is not reassigned after construction.
 */
package app.theater2

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState as H0_2

/** Restart callback that re-invokes [TabBarSection] or [TheaterTopBar] with the captured arguments. */
class TheaterTopBarContent(
    private val tabs: List<String>,
    private val selectedIndex: Int,
    private val isFirstItemVisible: H0_2<Boolean>,
    private val onChange: (Int, String) -> Unit,
    private val modifier: Modifier ,
    private val changed: Int,
    private val stabilityFlags: Int,
): (Composer, Int) -> Unit {
    // 0 re-invokes TabBarSection, 1 re-invokes TheaterTopBar
    private var target = 0

    constructor(
        modifier: Modifier,
        tabs: List<String>,
        selectedIndex: Int,
        isFirstItemVisible: H0_2<Boolean>,
        onChange: (Int, String) -> Unit,
        changed: Int,
        stabilityFlags: Int,
    ) : this(tabs, selectedIndex, isFirstItemVisible, onChange, modifier, changed, stabilityFlags) {
        // Only this secondary constructor, whose parameter order matches TheaterTopBar with
        // modifier first, selects TheaterTopBar.
        target = 1
    }

    override fun invoke(composer: Composer, unchanged: Int) {
        when (target) {
            // The caller's int argument is ignored. Bit 0 is always ORed into changed before
            // updateChangedFlags, and stabilityFlags is passed through as captured. Any target
            // other than 0 falls to TheaterTopBar.
            0 -> TabBarSection(tabs, selectedIndex, isFirstItemVisible, onChange, modifier, composer, updateChangedFlags(changed or 0b0001), stabilityFlags)
            else -> TheaterTopBar(modifier, tabs, selectedIndex, isFirstItemVisible, onChange, composer, updateChangedFlags(changed or 0b0001), stabilityFlags)
        }
    }
}
